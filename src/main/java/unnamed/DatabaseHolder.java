/*
 * A shared, replaceable reference to an open database: the corruption handler keeps its wrapper of
 * the reporting database here, and a body source reads the database it works on from it.
 */
package unnamed;

public final class DatabaseHolder {
    public Object database;

    public DatabaseHolder(Object database) {
        this.database = database;
    }
}
