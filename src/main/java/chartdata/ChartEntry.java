package chartdata;

/**
 * One value of a chart with its label and the object it stands for (the caller's own data, given
 * back on selection).
 */
public class ChartEntry {
    private final float value;
    private final String label;
    private final Object data;

    public ChartEntry(float value, String label, Object data) {
        this.value = value;
        this.label = label;
        this.data = data;
    }

    public ChartEntry(float value, String label) {
        this(value, label, null);
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public Object getData() {
        return data;
    }
}
