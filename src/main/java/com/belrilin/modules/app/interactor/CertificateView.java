package com.belrilin.modules.app.interactor;

import com.belrilin.modules.app.entity.CertificateDetailEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * Real-name certification form: filled from the loaded details.
 */
public interface CertificateView extends LoadDataView {

    void showCertificateDetail(CertificateDetailEntity certificateDetail);
}
