package x0;

/** Stand-in for Glide's shrunk transition type; loads here hand the image over without one (null). */
public interface f_2 {
}
