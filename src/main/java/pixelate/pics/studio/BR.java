/*
 * Holds the BR ids for data binding; only _all, with id 0, is defined.
 */
package pixelate.pics.studio;

public class BR {
  public static final int _all = 0;
}
