/*
 * Loads the current basket task from tenderRelease and keeps it in data. It shows the task's
 * targets as map points and as a list, draws its route geometry as a black polyline, and sets the
 * action button by task status. The editing calls (update a target, delete one target, clear all)
 * each hit the server and then reload the whole task through getData(false), which clears and
 * rebuilds list, route and the map objects. Finger-drawn screen coordinates are turned into map
 * points that grow a red polygon outline. setMapObjects must run before any task response arrives,
 * and the size and visible-region setters before setCoordinatesFromFinger, because those fields
 * are read without checks.
 */
package ru.wb.quatalio.Basket.Presenter;

import android.graphics.Color;

import com.yandex.mapkit.geometry.LinearRing;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polygon;
import com.yandex.mapkit.geometry.Polyline;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.PolygonMapObject;
import com.yandex.mapkit.map.PolylineMapObject;
import com.yandex.mapkit.map.VisibleRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import ru.wb.quatalio.Api.IApi.ITenderRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.Basket.Entity.BasketResponse;
import ru.wb.quatalio.Basket.Entity.SetShipmentRequest;
import ru.wb.quatalio.Basket.View.IBasketView;
import ru.wb.quatalio.Shipment.Entity.CreateShipmentRequest;
import ru.wb.quatalio.Tasks.Coordinate;
import ru.wb.quatalio.Tasks.ModeMap;
import ru.wb.quatalio._base.api.entity.ItemOffice;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

/**
 * Presenter корзины.
 **/

public class BasketPresenter extends BasePresenter<IBasketView> implements IBasketPresenter {

    /**
     * Task endpoints used here to fetch the task, update a target, clean one or all targets and
     * accept the task.
     */
    @Inject
    ITenderRelease tenderRelease;

    /**
     * Used in this class only to create a shipment in doAction when the task has none yet.
     */
    @Inject
    IPrileRiaRelease prileRiaRelease;

    @Inject
    CustomSharedPreferences sharedPreferences;

    //------------поле плоттера--------------------------------------------------------------------
    private final ArrayList<Point> points = new ArrayList<>();
    /**
     * Route vertices parsed from the task geometry; emptied and refilled on each task load.
     */
    private final ArrayList<Point> route = new ArrayList<>();
    /**
     * Targets of the last loaded task; the adapter and sortListByItem read it, and clearPlot
     * empties it before each reload so targets are not doubled.
     */
    private final ArrayList<ItemOffice> list = new ArrayList<>();
    private ModeMap modeMap = ModeMap.REGULAR;
    //---------------------------------------------------------------------------------------------

    private BasketResponse data;

    /**
     * Width of the touch surface in the units of Coordinate.getX(); it is the divisor in
     * setCoordinatesFromFinger, so it must be set first.
     */
    private Integer resultWidth;

    /**
     * Height counterpart of resultWidth, the divisor for Coordinate.getY().
     */
    private Integer resultHeight;

    /**
     * Map area visible when the finger path was captured; its corners turn screen fractions into
     * latitude and longitude.
     */
    private VisibleRegion visibleRegion;

    /**
     * Holds every drawn object; clearPlot and addPoint wipe the whole collection, so anything else
     * drawn into it is lost too.
     */
    private MapObjectCollection mapObjects;

    /**
     * Left empty; every field arrives by member injection after construction.
     */
    @Inject
    BasketPresenter() {}

    @Override
    public void bindingViews() {
        actionToView(IBasketView::bindingViews);
    }

    @Override
    public void initUI() {
        actionToView(IBasketView::initUI);
        // true marks the first load and is passed on to showPointsOnMap; reloads after edits pass
        // false.
        getData(true);
    }

    /**
     * Requires a loaded task in data. The source office comes from the first target only,
     * destination ids keep target order, and with no targets the request is sent with nothing set.
     */
    public void doAction() {
        CreateShipmentRequest request = new CreateShipmentRequest();
        if (data.getTargets() != null && !data.getTargets().isEmpty()) {
            List<Integer> dstOfficeIds = new ArrayList<>();
            int srcId = data.getTargets().get(0).getSrcOffice().getOfficeId();
            for (int i = 0; i < data.getTargets().size(); i++) {
                dstOfficeIds.add(data.getTargets().get(i).getDstOffice().getOfficeId());
            }
            request.setSrcOfficeId(srcId);
            request.setDstOfficeIds(dstOfficeIds);
        }
        // A missing or 0 shipment id means none exists yet, so one is created first and the task
        // is accepted with the new id; otherwise the existing id is accepted directly.
        doCall(data.getShipmentId() == null || data.getShipmentId() == 0 ?
        prileRiaRelease.createShipment(request).flatMap((response) ->
        tenderRelease.acceptTask(new SetShipmentRequest(response.getShipmentId()))) :
        tenderRelease.acceptTask(new SetShipmentRequest(data.getShipmentId())),
                new WrapperQueryWithResult<ResponseBody>() {
                    @Override
                    public void onSuccessCustom(ResponseBody response) {
                        // Reached only after acceptance succeeds, on either branch.
                        actionToView(IBasketView::toShipment);
                    }
        });
    }

    /**
     * Throws if the task has no status; the match is case-sensitive.
     */
    private boolean isEditItem() {
        return data.getStatus().equals("editing");
    }

    private void getData(boolean init) {
        doCall(tenderRelease.getTask(), new WrapperQueryWithResult<BasketResponse>() {
            @Override
            public void onSuccessCustom(BasketResponse body) {
                initUI(body, init);
            }
        });
    }

    private void initUI(BasketResponse body, boolean init) {
        this.data = body;
        // Clearing first keeps a reload from stacking old targets, route points and map objects on
        // top of the new ones; it needs mapObjects already set.
        clearPlot();
        //Если список целей есть
        if (body.getTargets() != null) {
            list.addAll(body.getTargets());
        }
        actionToView((view) -> {
            view.showPointsOnMap(list, init);
            view.updateAdapterOnList(list, false, isEditItem());
            view.info(body);
        });

        //если геометрии не пустая
        if (body.getGeometry() != null) {
            for (int i = 0; i < body.getGeometry().size(); i++) {
                // Each entry is comma-separated text; the first number becomes Point's latitude
                // argument and the second its longitude, and an entry without a comma or with
                // non-numeric text throws.
                String [] coord = body.getGeometry().get(i).split(Pattern.quote(","));
                Point p = new Point(Double.parseDouble(coord[0]), Double.parseDouble(coord[1]));
                route.add(p);
            }
        }

        // Drawn even when route is empty, which gives an empty polyline.
        PolylineMapObject polyLine = mapObjects.addPolyline(new Polyline(route));
        polyLine.setStrokeColor(Color.BLACK);//цвет линии
        polyLine.setStrokeWidth(3);//ширина объекта

        initActionByStatus();
    }

    private void initActionByStatus() {
        String status = data.getStatus();
        // A null status throws here; "shipment" and "accepted" leave this screen for the shipment
        // screen.
        switch (status) {
            case "shipment": case "accepted":
                actionToView(IBasketView::toShipment);
                actionToView(IBaseView::toFinish);
                break;
            case "editing":
                actionToView((view) -> {
                    view.setTitleAction("Взять в работу");
                    // The action shows only while the task has at least one target.
                    view.setVisibleAction(data.getTargets() != null && !data.getTargets().isEmpty()); });
                break;
            // A banned basket hides the action and shows a warning.
            case "banned":
                actionToView((view) -> {
                    view.setVisibleAction(false);
                    view.showToast("Корзина временно заблокирована");
                });
                break;
            // Any other status, unknown ones included, hides the action.
            default:
                actionToView((view) -> view.setVisibleAction(false));
        }
    }

    public void setResultWidth(Integer resultWidth) {
        this.resultWidth = resultWidth;
    }

    public void setResultHeight(Integer resultHeight) {
        this.resultHeight = resultHeight;
    }

    public void setVisibleRegion(VisibleRegion visibleRegion) {
        this.visibleRegion = visibleRegion;
    }

    public void setMapObjects(MapObjectCollection mapObjects) {
        this.mapObjects = mapObjects;
    }

    //---------Плоттер(начало работы с геоданными)-----------------------------------------------
    public void setCoordinatesFromFinger(List<Coordinate> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            // float_x is the share of the width from the left; float_y is flipped because screen y
            // grows downward while latitude grows upward. Example: bottom-left at latitude 55.0
            // and longitude 37.0, top-left latitude 56.0, bottom-right longitude 38.0, and a touch
            // a quarter across and a quarter down give float_y 0.75 and Point(55.75, 37.25).
            double float_x = arrayList.get(i).getX() / resultWidth;
            double float_y = 1 - arrayList.get(i).getY() / resultHeight;
            // Spans are taken from the left and bottom edges only, so the visible region is
            // treated as an axis-aligned rectangle.
            double diff_x_coord = visibleRegion.getTopLeft().getLatitude() - visibleRegion.getBottomLeft().getLatitude();
            double diff_y_coord = visibleRegion.getBottomRight().getLongitude() - visibleRegion.getBottomLeft().getLongitude();
            double coord_x = visibleRegion.getBottomLeft().getLongitude() + diff_y_coord * float_x;
            double coord_y = visibleRegion.getBottomLeft().getLatitude() + diff_x_coord * float_y;
            // Latitude goes first, as Point takes it.
            Point point = new Point(coord_y, coord_x);
            // Each point redraws the whole polygon, so n touches cause n redraws.
            addPoint(point);
        }
    }

    public void updateItem(ItemOffice item) {
        // Reloading on completion makes the list and map show the server's state after the edit.
        doCall(tenderRelease.updateTarget(item), new WrapperQueryWithResult<ResponseBody>() {
            @Override
            public void onCompleteCustom() {
                super.onCompleteCustom();
                getData(false);
            }
        });
    }

    public void clearTasks() {
        // Clearing is allowed only while editing; in any other status nothing is sent.
        if (data.getStatus().equals("editing")) {
            doCall(tenderRelease.cleanTask(), new WrapperQueryWithResult<ResponseBody>() {
                @Override
                public void onCompleteCustom() {
                    super.onCompleteCustom();
                    getData(false);
                }
            });
        } else {
            actionToView((view) -> view.showToast("Корзина недоступна для редактирования"));
        }
    }

    public void deleteItem(ItemOffice item) {
        // The server identifies the target by its destination office id.
        doCall(tenderRelease.cleanTask(item.getDstOffice().getOfficeId()), new WrapperQueryWithResult<ResponseBody>() {
            @Override
            public void onCompleteCustom() {
                super.onCompleteCustom();
                getData(false);
            }
        });
    }

    /**
     * Also removes the route polyline and the drawn polygon, since both live in mapObjects.
     */
    public void clearPlot() {
        points.clear();
        route.clear();
        mapObjects.clear();
        list.clear();
    }

    private void addPoint(Point point) {
        // Wiping and redrawing from all points keeps a single polygon, e.g. a triangle outline
        // after the third point; it also removes the route polyline.
        mapObjects.clear();
        points.add(point);
        Polygon polygon = new Polygon(new LinearRing(points), new ArrayList<>());
        PolygonMapObject polygonMapObject = mapObjects.addPolygon(polygon);
        polygonMapObject.setFillColor(Color.TRANSPARENT);
        polygonMapObject.setStrokeWidth(1);
        polygonMapObject.setStrokeColor(Color.RED);
    }
    //---------------------------------------------------------------------------------------------

    public void sortListByItem(ItemOffice item) {
        // Puts item first and keeps the others in list order. The comparison is by reference, so
        // item is prepended even when it is not in list, and list itself is not reordered.
        List<ItemOffice> sortedList = new ArrayList<>();
        sortedList.add(item);
        for (int i = 0; i < list.size(); i++) {
            ItemOffice target = list.get(i);
            if (target != item)
                sortedList.add(target);
        }
        // Passes true here, where a load passes false.
        actionToView((view) -> view.updateAdapterOnList(sortedList, true, isEditItem()));
    }
}
