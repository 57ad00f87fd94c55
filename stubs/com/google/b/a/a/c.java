// Stand-in for the games sample's GameHelper sign-in listener (not the real services).
package com.google.b.a.a;

public interface c {
    /** Sign-in failed. */
    void a();

    /** Sign-in succeeded. */
    void b();
}
