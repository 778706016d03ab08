/*
 * Turns navigation requests into Android intents, either as screen changes inside the app, system
 * screens (app settings, notification settings, package install and uninstall, the Play store) or
 * starting and stopping the location service. Every method works from the single Context passed to
 * the constructor. Screen methods take ids or text that go into named intent extras, and the
 * receiving screens must read them with the same key and type. toLogin, toSplash and toShipment
 * clear the back stack. toLogin also first removes the stored session and account keys from
 * CustomSharedPreferences.
 */
package ru.wb.quatalio.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import ru.wb.quatalio.BalanceDetail.View.BalanceDetailActivity;
import ru.wb.quatalio.Base.ScannerActivity;
import ru.wb.quatalio.Basket.View.BasketActivity;
import ru.wb.quatalio.BoxShipment.View.BoxShipmentActivity;
import ru.wb.quatalio.CreatePrileRia.View.CreatePrileRiaActivity;
import ru.wb.quatalio.DriverInfo.View.DriverInfoActivity;
import ru.wb.quatalio.EditPrileRia.View.PrileRiaActivity;
import ru.wb.quatalio.GPSService.View.LocationService;
import ru.wb.quatalio.InfoOffice.view.InfoOfficeActivity;
import ru.wb.quatalio.LogArrivals.View.LogArrivalsActivity;
import ru.wb.quatalio.Login.View.LoginActivity;
import ru.wb.quatalio.Registration.step1.View.RegistrationStep1Activity;
import ru.wb.quatalio.Registration.step2Driver.View.RegistrationStep1DriverActivity;
import ru.wb.quatalio.Registration.step2Legal.View.RegistrationStep1LegalActivity;
import ru.wb.quatalio.RegistrationVerify.View.RegistrationVerifyActivity;
import ru.wb.quatalio.SelectSupplier.View.SelectSupplierActivity;
import ru.wb.quatalio.Shipment.View.ShipmentActivity;
import ru.wb.quatalio.Splash.View.SplashActivity;
import ru.wb.quatalio.Tasks.View.TasksActivity;
import ru.wb.quatalio.TasksTarget.View.TasksTargetActivity;
import ru.wb.quatalio.TasksTemplate.View.TasksTemplateActivity;
import ru.wb.quatalio.TransferBoxes.View.TransferBoxesActivity;
import ru.wb.quatalio.checkArrive.View.CheckArriveActivity;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.returnBoxes.view.ReturnBoxesActivity;
import ru.wb.quatalio.validateOffice.View.ValidateOfficeActivity;

public class Router {

    /**
     * Every launch starts from this context. Methods that add no FLAG_ACTIVITY_NEW_TASK expect it
     * to be an Activity, because the platform requires that flag when starting an activity from
     * any other context.
     */
    private Context context;

    public Router(Context context) {

        this.context = context;
    }

    public void toFinish() {

        // A non-Activity context has nothing to finish, so the call does nothing then.
        if (context instanceof Activity)
            ((Activity) context).finish();
    }

    public void toLogin(CustomSharedPreferences customSharedPreferences) {

        // The thirteen keys below cover tokens and their expiry, login, role, the current way
        // sheet, the sync time and the balance. Preference keys not listed here survive the
        // logout.
        customSharedPreferences.remove("ACCESS_TOKEN");
        customSharedPreferences.remove("TOKEN_TYPE");
        customSharedPreferences.remove("REFRESH_TOKEN");
        customSharedPreferences.remove("EXPIRES");
        customSharedPreferences.remove("IS_REFRESHING_TOKEN");
        customSharedPreferences.remove("LOGIN");
        customSharedPreferences.remove("WAY_SHEET_ID");
        customSharedPreferences.remove("LAST_TIME_SYNCHRONIZE");
        customSharedPreferences.remove("DATE_REFRESHING_TOKEN");
        customSharedPreferences.remove("IS_FLAG_SUPPORT_LAST_VERSION");
        customSharedPreferences.remove("EXPIRES_IN");
        customSharedPreferences.remove("ROLE");
        customSharedPreferences.remove("BALANCE_SUM_PRICE");

        Intent i = new Intent(context, LoginActivity.class);

        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so Back from the
        // login screen cannot return to a screen that was opened with the old session.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    public void toSplash() {

        Intent i = new Intent(context, SplashActivity.class);

        // Clears the back stack the same way toLogin does, but leaves the stored preferences
        // untouched.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        context.startActivity(i);
    }

    public void toDriverGroup() {
        Intent i = new Intent(context, DriverInfoActivity.class);
        context.startActivity(i);
    }

    public void toPrileRia() {

        Intent i = new Intent(context, PrileRiaActivity.class);

        context.startActivity(i);
    }

    public void toCreatePrileRia() {

        Intent i = new Intent(context, CreatePrileRiaActivity.class);
        context.startActivity(i);
    }

    public void toLogArrivals() {

        Intent i = new Intent(context, LogArrivalsActivity.class);
        context.startActivity(i);
    }

    public void toBalanceDetail() {

        Intent i = new Intent(context, BalanceDetailActivity.class);
        context.startActivity(i);
    }

    public void toScanner(Integer requestCode) {

        // The cast throws ClassCastException unless the context is an Activity, because only an
        // Activity can receive the result. The caller's onActivityResult gets requestCode back,
        // which tells it which scan finished. Unboxing a null requestCode throws
        // NullPointerException.
        Intent intent = new Intent(context, ScannerActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public void toValidateOffice(long way_sheet_id) {

        Intent intent = new Intent(context, ValidateOfficeActivity.class);
        // Stored as a long, so the screen must read it with getLongExtra under the key
        // WAY_SHEET_ID.
        intent.putExtra("WAY_SHEET_ID", way_sheet_id);

        context.startActivity(intent);
    }

    public void toCheckArrive(long way_sheet_id) {

        Intent intent = new Intent(context, CheckArriveActivity.class);
        intent.putExtra("WAY_SHEET_ID", way_sheet_id);

        context.startActivity(intent);
    }

    public void toInfoScreen(long way_sheet_id, long office_id) {

        Intent intent = new Intent(context, InfoOfficeActivity.class);
        // Here OFFICE_ID is a long, but toTasksTarget, toBoxShipment and toTasksTemplate store it
        // as an int. Each receiver has to read it with the type its own caller uses.
        intent.putExtra("OFFICE_ID", office_id);
        intent.putExtra("WAY_SHEET_ID", way_sheet_id);

        context.startActivity(intent);
    }

    public void toReturnBoxesScreen() {

        Intent intent = new Intent(context, ReturnBoxesActivity.class);
        context.startActivity(intent);
    }

    public void toTransferBoxes(long way_sheet_id, long office_id, long ttn_id) {

        Intent intent = new Intent(context, TransferBoxesActivity.class);
        intent.putExtra("OFFICE_ID", office_id);
        intent.putExtra("WAY_SHEET_ID", way_sheet_id);
        // TTN_ID joins the same two ids as toInfoScreen, all three as longs.
        intent.putExtra("TTN_ID", ttn_id);

        context.startActivity(intent);
    }


    public void toRegistrationStep1Driver() {

        Intent intent = new Intent(context, RegistrationStep1DriverActivity.class);
        context.startActivity(intent);
    }

    public void toRegistrationStep1Legal() {

        Intent intent = new Intent(context, RegistrationStep1LegalActivity.class);
        context.startActivity(intent);
    }

    public void toRegistrationStep1() {

        Intent intent = new Intent(context, RegistrationStep1Activity.class);

        context.startActivity(intent);
    }

    public void toTasks() {

        Intent intent = new Intent(context, TasksActivity.class);
        context.startActivity(intent);
    }

    public void toBasket() {

        Intent intent = new Intent(context, BasketActivity.class);
        context.startActivity(intent);
    }

    public void toTasksTarget(int office_id, String address, double latitude, double longitude) {

        Intent intent = new Intent(context, TasksTargetActivity.class);
        // The int overload is used here, so a getLongExtra read of OFFICE_ID would return its
        // default value and not this id.
        intent.putExtra("OFFICE_ID", office_id);
        intent.putExtra("OFFICE_LAT", latitude);
        intent.putExtra("OFFICE_LONG", longitude);
        intent.putExtra("OFFICE_ADDRESS", address);

        context.startActivity(intent);
    }


    public void toBoxShipment(int office_id, Long shipment_id) {

        Intent intent = new Intent(context, BoxShipmentActivity.class);
        intent.putExtra("OFFICE_ID", office_id);
        // A Long object matches the Serializable overload of putExtra and not the long one, so a
        // null shipment_id is stored as null and passes through.
        intent.putExtra("SHIPMENT_ID", shipment_id);

        context.startActivity(intent);
    }

    public void toShipment() {

        Intent intent = new Intent(context, ShipmentActivity.class);
        // The stack is cleared, so this screen becomes the root of a new task, and Back then
        // leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        context.startActivity(intent);
    }

    public void toTasksTemplate(int office_id, String address) {

        Intent intent = new Intent(context, TasksTemplateActivity.class);
        intent.putExtra("OFFICE_ID", office_id);
        intent.putExtra("OFFICE_ADDRESS", address);

        context.startActivity(intent);
    }

    public void toRegistrationVerify(String numberPhoneServer, String numberPhoneUI) {

        Intent intent = new Intent(context, RegistrationVerifyActivity.class);
        // Both forms of the phone number are passed unchanged, and each is read under its own key.
        intent.putExtra("NUMBER_PHONE_SERVER", numberPhoneServer);
        intent.putExtra("NUMBER_PHONE_UI", numberPhoneUI);

        context.startActivity(intent);
    }

    public void toSelectSupplier() {

        Intent intent = new Intent(context, SelectSupplierActivity.class);
        context.startActivity(intent);
    }


    public void installApkFile(File apkFile) {

        // A null file is ignored and nothing is started.
        if (apkFile == null)
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            uri = FileProvider.getUriForFile(context, "ru.wb.quatalio", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {

            uri = Uri.fromFile(apkFile);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // This MIME type makes the system package installer handle the intent.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");

        context.startActivity(intent);
    }

    public void toSettingsApp() {

        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // This builds the URI package:<own package name>, which opens this app's details page in
        // system settings.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));

        context.startActivity(intent);
    }

    public void toNotificationsApp() {

        Intent intent = new Intent();

        intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The package and uid are put under plain keys and also under EXTRA_APP_PACKAGE, so the
        // settings screen can find the app whichever of these keys it reads.
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);

        intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    /**
     * Запустить/закрыть службу инициализации местоположения
     *
     * @param start true - запустить службу, false закрыть службу
     **/

    public void toGPSService(boolean start) {

        Intent intent = new Intent(context, LocationService.class);

        if (start) {

            // From Android O a background app has to start the service as a foreground service,
            // and the service must then call startForeground soon after it starts. Earlier
            // versions use a plain start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                context.startForegroundService(intent);

            else
                context.startService(intent);
        } else
            context.stopService(intent);
    }

    public abstract class BundleKeys {

    }

    public void toGooglePlayGMS() {

        final String appPackageName = "com.google.android.gms";
        Intent intent = new Intent(Intent.ACTION_VIEW);

        try {

            // The market: scheme opens an installed store app on the Google Play services page. If
            // no app handles that scheme, the catch retries with the web address of the same page.
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {

            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            // This second attempt is outside the try, so an ActivityNotFoundException here reaches
            // the caller.
            context.startActivity(intent);
        }
    }

    public void toDeleteOldVersion(String packageName) {

        // ACTION_DELETE with a package: URI asks the system to show the uninstall prompt for that
        // package. The user must still confirm it.
        context.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }
}
