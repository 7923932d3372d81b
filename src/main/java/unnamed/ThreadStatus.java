/*
 * Three plain status constants, THREAD, OK and NEUTRAL, with no fields or behavior.
 */
package unnamed;

public enum ThreadStatus {
   THREAD,
   OK,
   NEUTRAL;

   private ThreadStatus() {
   }
}
