/*
 * The class is empty and open to subclassing.
 */
package unnamed;

public class DefaultProvider {
}
