/*
 * Declares the presenter, view and model interfaces for two screens: one that submits material and
 * loads circle labels and expansion material, and one that pages through a material's item list.
 * Model methods return RxJava Observables, while presenter and view methods return nothing, so
 * results can reach a view only through its show callbacks.
 */
package com.belrilin.modules.yfd.contract;

import com.belrilin.modules.yfd.bean.entity.ExpandMaterialEntity;
import com.belrilin.modules.yfd.bean.entity.MaterialItemListEntity;
import com.belrilin.modules.yfd.bean.entity.UserCricleLableEntity;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

public interface ExpandGroupContract {
    interface Presenter extends ViewPresent {

        void submitMaterial(String itemId,String mode);

        void submitMaterialWithId(String itemId,String mode,String operate);

        void loadUserCircleLabel(String type);

        void loadExpandMaterial(String tagIds);
    }

    interface View extends LoadDataView {

        void showProgress();


        void showUserCircleLabel(UserCricleLableEntity resultEntity);
        void showExpandMaterial(ExpandMaterialEntity expandMaterialEntity);

        void hideProgress();
    }

    interface Model {

        Observable<Object> submitMaterial(String itemId,String mode);

        Observable<Object> submitMaterialWithId(String itemId,String mode,String operate);

        /**
         * The wp argument is the paging value that the list screen takes from the previous page's
         * result and sends back when it loads more.
         */
        Observable<MaterialItemListEntity> getMaterialItems(String materialId,String materialType,String wp);

        Observable<UserCricleLableEntity> getUserCircleLabel(String type);

        Observable<ExpandMaterialEntity> getExpandMaterial(String tagIds);
    }


    interface ExpandPresenter extends ViewPresent{

        /**
         * The list activity passes true for the boolean on first entry and in initReqAction, and
         * false on pull-to-refresh.
         */
        void fetchItems(String materialId,String materialType,boolean reset);

        void fetchMoreItems(String materialId,String materialType,String wp);
    }

    interface ExpandView extends LoadDataView{

        /**
         * The list activity replaces its adapter contents here, or shows an empty state when the
         * list is empty.
         */
        void showItems(MaterialItemListEntity resultEntity);

        /**
         * The list activity appends these items to what it already shows.
         */
        void showMoreItems(MaterialItemListEntity resultEntity);
    }
}
