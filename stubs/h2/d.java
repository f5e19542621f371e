package h2;

/** Stand-in for Kotlin's Continuation: the app's coroutines never suspend, so nothing resumes one. */
public interface d {
}
