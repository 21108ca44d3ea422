/*
 * View contract for the consume list; it adds nothing to BaseListView.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.ConsumeEntity;

import app.mvp.view.BaseListView;

public interface ConsumeView extends BaseListView<ConsumeEntity> {

}
