package unnamed;

public final class ServiceConstants {
    public static int code;

    private ServiceConstants() {
    }
}
