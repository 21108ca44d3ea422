/*
 * Builds request maps from the stored user session and current language, then starts model calls
 * that use a loading transformer tied to the view. loadHome and loadDetail each subscribe a fresh
 * observer. Detail responses come back through HomeDetailObserver into showPie or showBar, which
 * turn the response list into chart entries for the view.
 */
package app.home;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.dorvoro.gps.entity.HomeDetailEntity;

import app.common.LanguageUtil;
import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends BasePresenter<HomeApi, HomeView> {

    public HomePresenter(HomeView view) {
        super(new HomeApiImpl(), view);
    }

    /**
     * Static accessor that lets HomeObserver reach the view field inherited from BasePresenter.
     */
    public static BaseView viewOf(HomePresenter presenter) {
        return presenter.view;
    }

    public void loadHome() {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("language", LanguageUtil.getLanguage());
        model.fetchHome(map).compose(Transformers.applyLoading(view)).subscribe(new HomeObserver(this));
    }

    public void loadDetail(String apiPath) {
        Map<String, Object> map = new HashMap<>();
        map.put("holdId", UserSession.loadUser().ObjectID);
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("language", LanguageUtil.getLanguage());
        // The same apiPath goes to both the model and the observer, so each response is charted by
        // the path that produced it.
        model.fetchHomeDetail(apiPath, map).compose(Transformers.applyLoading(view)).subscribe(new HomeDetailObserver(this,apiPath));
    }

    public final void showBar(HomeDetailEntity entity) {
        List<HomeDetailEntity.Detail> data = entity.data;
        // Null or empty data returns without calling the view, so the chart keeps whatever it
        // showed before.
        if (data != null && data.size() > 0) {
            ArrayList<BarEntry> barEntries = new ArrayList<>();
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // x is the list index, so three items sit at x 0, 1 and 2. The parallel name list
                // lets an axis formatter such as ListAxisFormatter map each x back to its name.
                barEntries.add(new BarEntry(i, data.get(i).count, data.get(i).name));
                list.add(data.get(i).name);
            }
            view.showBarChart(barEntries,list);
        }
    }

    public final void showPie(HomeDetailEntity entity) {
        List<HomeDetailEntity.Detail> data = entity.data;
        if (data != null && data.size() > 0) {
            ArrayList<PieEntry> pieEntries = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // Pie entries carry only value and label, in the order of the response.
                pieEntries.add(new PieEntry(data.get(i).count, data.get(i).name));
            }
            view.showPieChart(pieEntries);
        }
    }
}
