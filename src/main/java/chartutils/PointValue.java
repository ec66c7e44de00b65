package chartutils;

/**
 * A point in view pixels (x, y); the charts use it for centres and touch positions.
 */
public final class PointValue {
    public float x;
    public float y;

    private PointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static PointValue getInstance(float x, float y) {
        return new PointValue(x, y);
    }
}
