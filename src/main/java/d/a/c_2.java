package d.a;

/**
 * An object whose fields a generated {@code …Parcelizer} writes and reads; see a.a(Class).
 */
public interface c_2 {
}
