package g2;

/**
 * Marks the shoe-select screen.
 */
public interface l0_2 {
}
