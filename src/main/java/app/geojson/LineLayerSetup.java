package app.geojson;

import app.core.api.Function1;

import app.core7.Unit;

import app.location.LocationComponentAction;

import androidx.compose.runtime.Composer;

import app.state6.ComposerUpdater;

import androidx.compose.runtime.MutableState;

import map.style.expr.ColorExpression;

import map.style.layer.PolylineLayerProperties;

import mapnode.LayerPosition;

public final class LineLayerSetup implements Function1 {
  public final String id;
  public final String sourceId;
  public final ColorExpression filter;
  public final PolylineLayerProperties properties;
  public final LayerPosition position;
  public final MutableState minZoom;
  public final MutableState maxZoom;

  public LineLayerSetup(String id, String sourceId, ColorExpression filter, PolylineLayerProperties properties, LayerPosition position, MutableState minZoom, MutableState maxZoom) {
    this.id = id;
    this.sourceId = sourceId;
    this.filter = filter;
    this.properties = properties;
    this.position = position;
    this.minZoom = minZoom;
    this.maxZoom = maxZoom;
  }

  @Override
  public final Object invoke(Object updater) {
    updater = ((ComposerUpdater)updater).composer;
    Composer composer = (Composer)updater;
    LayerPropertySetter idSetter = new LayerPropertySetter(2);
    ComposerUpdater.setAndRecord((Composer)updater, idSetter, (Object)this.id);
    ComposerUpdater.setAndRecord(composer, new LayerPropertySetter(3), (Object)this.sourceId);
    ComposerUpdater.setAndRecord(composer, new LayerPropertySetter(4), (Object)this.filter);
    ComposerUpdater.setAndRecord(composer, new LayerPropertySetter(5), (Object)this.properties);
    // Zoom actions carry their state objects themselves, so null is passed as the recorded value.
    ComposerUpdater.setAndRecord(composer, new LocationComponentAction(this.minZoom, 7), null);
    ComposerUpdater.setAndRecord(composer, new LocationComponentAction(this.maxZoom, 8), null);
    // Position is recorded last, after every other property has been set.
    ComposerUpdater.setAndRecord(composer, new LayerPropertySetter(6), (Object)this.position);
    return Unit.UNIT;
  }
}
