/*
 * Model with an empty destory, for models with nothing to release.
 */
package app.mvp.model;

public class BaseModel implements Model {
    @Override
    public void destory() {

    }
}
