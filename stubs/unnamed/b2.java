/* Stand-in for the engine host's method-call handler. */
package unnamed;

public interface b2 {
    void j(y0 call, pi reply);
}
