package app.home;

import androidx.annotation.NonNull;

import com.dorvoro.gps.entity.HomeDetailEntity;
import com.dorvoro.gps.entity.HomeEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Remote source for the home screen; each call returns a Observable stream built from a map of request
 * fields.
 */
public interface HomeApi extends Model {
    Observable<HomeEntity> fetchHome(
            @NonNull Map<String, Object> data);

    /**
     * The apiPath selects which detail endpoint is called, so one method serves every chart
     * request.
     */
    Observable<HomeDetailEntity> fetchHomeDetail(
            @NonNull String apiPath,
            @NonNull Map<String, Object> data);
}
