package c.b;

/** Stand-in for the data-binding library's DataBindingComponent. */
public interface c_2 {
}
