/*
 * Screen that hosts CreatePrileRiaPresenter and renders what it asks for. onCreate attaches the
 * presenter and starts loading routes. The button opens a radio-button dialog built from the
 * loaded routes, and the checked radio id goes back to the presenter. A yes/no confirmation then
 * triggers the update. Menu items and leaving the screen go through the router inherited from the
 * base activity.
 */
package ru.wb.quatalio.CreatePrileRia.View;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.CreatePrileRia.Entity.Route;
import ru.wb.quatalio.CreatePrileRia.Presenter.CreatePrileRiaPresenter;
import ru.wb.quatalio.R;
import ru.wb.quatalio.Utils.DialogActivity;
import ru.wb.quatalio.di.components.IConnectivityComponent;

public class CreatePrileRiaActivity extends BaseActivity
                                    implements ICreatePrileRiaView {

      @Inject
   CreatePrileRiaPresenter presenter;

   private Toolbar mToolbar;
   private Button mSelectTripTicket;

   @Override
   protected void setupComponent(IConnectivityComponent component) {
      component.inject(this);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before bindingViews, because findViewById searches it.
      setContentView(R.layout.activity_create_way_sheet);

      // Attaches this view first, then binds views before initUI uses them, since mToolbar and
      // mSelectTripTicket would otherwise be null. Loading routes starts last.
      presenter.init(this);
      presenter.bindingViews();
      presenter.initUI();
      presenter.getListTripTicket();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // Inflate the menu; this adds items to the action bar if it is present.
      getMenuInflater().inflate(R.menu.main_menu, menu);
      // Shows the two menu items that this screen handles below.
      menu.findItem(R.id.info_by_marks).setVisible(true);
      menu.findItem(R.id.selectSupplier).setVisible(true);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Handle action bar item clicks here.
      int id = item.getItemId();

      if (id == R.id.info_by_marks) {
         router.toLogArrivals();
         return true;
      } else if (id == R.id.selectSupplier) {
         router.toSelectSupplier();
         return true;
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      presenter.destroy();
   }

   @Override
   public void toFinish() {
      router.toFinish();
   }


   //<editor-fold desc="ICreatePrileRiaView">
   @Override
   public void bindingViews() {
      mToolbar = findViewById(R.id.toolbar);
      mSelectTripTicket = findViewById(R.id.select_trip_ticket);
   }

   @Override
   public void initUI() {
      initToolbar(mToolbar, "Задание на перевозку");
      // Each click asks the presenter, which chooses between the empty-list alert and the
      // selection dialog.
      mSelectTripTicket.setOnClickListener(clickListener -> presenter.getDataByDialogSelect());
   }

   @Override
   public void initDialogSelect(ArrayList<Route> routeList, Long idCurrentRout) {
      ScrollView scrollView = new ScrollView(this);
      RadioGroup rg = new RadioGroup(this);
      for (int i = 0; i < routeList.size(); i++) {
         RadioButton rb = new RadioButton(this);
         rb.setText(routeList.get(i).getName());
         // The radio id equals the list index, so the checked id goes straight back as a routeList
         // position. For example, three routes get ids 0, 1 and 2.
         rb.setId(i);
         rb.setPadding(10, 15, 10, 10);
         rg.addView(rb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                      LinearLayout.LayoutParams.WRAP_CONTENT));
      }

      // Preselects the first route, so the checked id is a valid index even when OK is pressed
      // without a choice.
      rg.check(0);
      scrollView.addView(rg);

      // There are two buttons: OK sends the checked index to the presenter and closes the dialog,
      // and the second has no listener.
      initAlertDialog(R.string.select_trip, null, scrollView,
                      new Object[]{R.string.ok, R.string.cancel_previous_action},
                      new DialogActivity.OnClickListener[] {dialog -> {
                            presenter.tryUpdateTripTicket(rg.getCheckedRadioButtonId());
                            dialog.dismiss();
                         },
                         null});

   }

   @Override
   public void initAlertDialog(String nameTripTicket) {
      // The route name fills the placeholder in the confirmation text. "Yes" runs the update and
      // "no" has no listener.
      initAlertDialog(null, String.format(getResources().getString(R.string.alert_before_create_trip_ticket),
                                                                   nameTripTicket), null,
                      new Object[]{R.string.yes, R.string.no},
                      new DialogActivity.OnClickListener[] {dialog -> {
                                                                        presenter.updateTripTicket();
                                                                        dialog.dismiss();
                                                                       },
                                                            null});
   }

   @Override
   public void toPrileRia() {
      router.toPrileRia();
   }

   //</editor-fold>

}
