package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannel;
import java.util.List;

/**
 * What the verification channel screen is told: the channels to choose from, and that the choice was taken.
 */
public interface TenureChannelViewListener {

    void onFetchChannelSuccess(List<TenureChannel> tenureChannels);

    void onChannelUpdateSuccess();
}
