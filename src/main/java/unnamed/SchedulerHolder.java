/*
 * Declares an empty public class SchedulerHolder with no members.
 */
package unnamed;

public class SchedulerHolder {
}
