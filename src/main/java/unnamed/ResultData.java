package unnamed;

/** A received result; data is its payload. */
public class ResultData {
    public Object data;
}
