package kotlin.jvm.internal;

/** Stand-in for a shrunk box: a captured variable that a lambda reads through field a. */
public final class s_2 {
    public Object a;
}
