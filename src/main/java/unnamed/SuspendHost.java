/*
 * Declares one method that takes an argument and a continuation and returns an Object.
 */
package unnamed;

public interface SuspendHost {
    Object invoke(Object arg, Object continuation);
}
