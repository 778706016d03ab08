/*
 * Lets the user pick a route and submit it. getListTripTicket loads the routes from routeService
 * into routeList. getDataByDialogSelect then shows either an empty-list alert or a selection
 * dialog. tryUpdateTripTicket stores the chosen index in selectPosition and asks for confirmation,
 * and updateTripTicket sends that route's id through prileRiaRelease. Because routeList and
 * selectPosition carry state between the calls, they have to come in that order.
 */
package ru.wb.quatalio.CreatePrileRia.Presenter;

import android.app.Dialog;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import ru.wb.quatalio.Api.IApi.IRouteRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.CreatePrileRia.Entity.Route;
import ru.wb.quatalio.CreatePrileRia.View.ICreatePrileRiaView;
import ru.wb.quatalio.EditPrileRia.Entity.UpdatePrileRia;
import ru.wb.quatalio.R;
import ru.wb.quatalio.Utils.DialogActivity;

public class CreatePrileRiaPresenter extends BasePresenter<ICreatePrileRiaView>
                                     implements ICreatePrileRiaPresenter {

   @Inject
   PrileRiaRepo prileRiaRepo;
   @Inject
   IRouteRelease routeService;
   @Inject
   IPrileRiaRelease prileRiaRelease;

   private int selectPosition = 0;

   /**
    * Never reassigned in this class, so the selection dialog always receives 0L.
    */
   private Long currentIdRoute = 0L;
   private ArrayList<Route> routeList = new ArrayList<>();


   @Inject
   CreatePrileRiaPresenter(){}


   @Override
   public void bindingViews() {
      actionToView(ICreatePrileRiaView::bindingViews);
   }

   @Override
   public void initUI() {
      actionToView(ICreatePrileRiaView::initUI);
   }

   @Override
   public void getListTripTicket() {
      doCall(routeService.getRouteList(), new WrapperQueryWithResult<ArrayList<Route>>() {

         @Override
         public void onStartLoadCustom() {
            actionToView(view -> view.showProgressDialog(null,  R.string.load_allowable_trips));
         }

         @Override
         public void onSuccessCustom(ArrayList<Route> listRoutes) {
            // Replaces the list by reference. Until this runs, routeList stays empty and the
            // button shows the empty-list alert.
            routeList = listRoutes;
         }
      });
   }

   @Override
   public void getDataByDialogSelect() {
      if(routeList.isEmpty()) {
         initAlertEmptyListTrip();
      } else {
         actionToView(view -> view.initDialogSelect(routeList, currentIdRoute));
      }
   }

   @Override
   public void tryUpdateTripTicket(int position) {
      actionToView(view -> {
         // This is set inside the view action, so updateTripTicket only sees the new index once
         // the action has run. The position must be a valid routeList index; for example, 1 picks
         // the second route.
         selectPosition = position;
         view.initAlertDialog(routeList.get(position).getName());
      });
   }

   @Override
   public void updateTripTicket() {
      // selectPosition starts at 0, so without a prior pick the first route is sent, and an empty
      // routeList throws here.
      doCall(prileRiaRelease.updatePrileRia(new UpdatePrileRia(routeList.get(selectPosition).getId(), null, false)), new WrapperQueryWithResult<ResponseBody>() {
         @Override
         public void onCompleteCustom() {
            actionToView(view -> {
               view.dismissProgressDialog();
               view.toPrileRia();
               view.toFinish();
            });
         }
      });
   }


   //<editor-fold desc="Private">

   private void initAlertEmptyListTrip() {
      actionToView(view -> view.initAlertDialog(null, R.string.empty_list_trip_ticket, null,
                                                new Object[]{R.string.ok},
                                                new DialogActivity.OnClickListener[]{ Dialog::dismiss}));
   }

   //</editor-fold>
}
