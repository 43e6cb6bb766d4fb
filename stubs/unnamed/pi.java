/*
 * Stand-in for the engine host's reply to one method call: d answers with a value, a with an
 * error, b says the request is not implemented.
 */
package unnamed;

public interface pi {
    void d(Object value);

    void a(String code, String message, Object details);

    void b();
}
