package Z;

/** Stand-in for androidx's ActivityResultCallback. */
public interface B_2 {
    void a(Object result);
}
