/* Small replacement for the animator listener of the animation library imported under shortened names as
 * com.b.a.b_2 (no registry serves it): what an a_2 tells the listeners added with a_2.a(b_2). */
package com.b.a;

public interface b_2 {
    /** The animation started. */
    void a(a_2 animation);

    /** The animation ended (also after a cancel). */
    void b(a_2 animation);

    /** The animation was cancelled. */
    void c(a_2 animation);
}
