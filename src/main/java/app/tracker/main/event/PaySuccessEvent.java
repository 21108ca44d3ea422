package app.tracker.main.event;

/**
 * EventBus event posted after a successful top-up payment.
 */
public class PaySuccessEvent {
}
