package app.ui.dialog.spinner;

/**
 * 空标识，用于构造时使用。
 */
public class EmptySpinnerMarker {
}
