/*
 * One font variation setting as the code sees it: a() is the axis name, which must be unique
 * within a UniqueNameList.
 */
package unnamed;

public interface h51 {
    String a();
}
