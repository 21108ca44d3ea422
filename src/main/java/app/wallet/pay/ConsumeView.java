package app.wallet.pay;

import com.dorvoro.gps.entity.ConsumeEntity;

import app.mvp.view.ListView2;

/**
 * List view contract for consumption records.
 */
public interface ConsumeView extends ListView2<ConsumeEntity> {

}
