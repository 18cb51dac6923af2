/*
 * Holds a mutable x and y float pair, printed as "x, y".
 */
package pixelate.pics.studio.views.crop;

public class Point {
    float x, y;

    @Override
    public String toString() {
        return x + ", " + y;
    }
}
