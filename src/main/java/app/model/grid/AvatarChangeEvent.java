package app.model.grid;

/**
 * EventBus event posted after the user's avatar was changed; receivers reload the avatar.
 */
public class AvatarChangeEvent {
}
