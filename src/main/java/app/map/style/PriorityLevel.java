package app.map.style;

public enum PriorityLevel {
    STRONG(1),
    WEAK(2),
    NETWORK(3);

    public int value;

    PriorityLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    // Values other than 2 and 3 fall back to STRONG.
    public static PriorityLevel fromValue(int value) {
        // Both fromValue(1) and fromValue(7) give STRONG, so a value survives the trip through
        // fromValue and getValue only if it is 1, 2 or 3.
        switch (value) {
            case 2:
                return WEAK;
            case 3:
                return NETWORK;
            default:
                return STRONG;
        }
    }
}
