/*
 * Declares an empty public class Step with no members.
 */
package unnamed;

public class Step {
}
