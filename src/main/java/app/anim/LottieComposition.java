/*
 * Holds the parsed data of one animation: canvas bounds, frame range and rate, layers, precomps,
 * image and font assets, and text glyph lines. Timing helpers derive the span and duration from
 * the frame fields. Lookups find a glyph line by name or a layer by id through layerMap, so those
 * collections must be filled before the lookups run.
 */
package app.anim;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.layer.Layer;

import app.anim.model.FontAsset;
import app.anim.model.LayerTimeline;
import app.anim.model.TextLine;
import app.anim.util.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {
  public final PerformanceTracker performanceTracker = new PerformanceTracker();
  /**
   * Being a set, a repeated warning is logged again each time but stored once.
   */
  public final HashSet<String> warnings = new HashSet<>();
  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public Map<String, List<Layer>> layerLists;
  public Map<String, ImageAsset> images;
  public Map<String, FontAsset> fonts;
  public List<TextLine> textLines;
  public List<Layer> layers;
  public LongSparseArray<Layer> layerMap;
  public int counter = 0;
  public o.e.i<LayerTimeline> layerTimelines;
  public boolean flag;

  public void addWarning(String warningMessage) {
    Logger.warning(warningMessage);
    this.warnings.add(warningMessage);
  }

  public float getDuration() {
    // Span divided by rate gives seconds, and times 1000 gives milliseconds, cut to a whole number
    // by the long cast: frames 0 to 45 at 30 fps give 1.5 s, so 1500.
    return (long) (this.getFrameSpan() / this.frameRate * 1000.0f);
  }

  public float getFrameSpan() {
    return this.endFrame - this.startFrame;
  }

  // Name match ignores case and a single trailing carriage return.
  public TextLine findCharacter(String text) {
    this.textLines.size();
    // Linear scan that returns the first match in list order, or null when nothing matches.
    for (int i = 0; i < this.textLines.size(); ++i) {
      TextLine character = this.textLines.get(i);
      boolean doesMatch = character.name.equalsIgnoreCase(text);
      boolean isEqual = doesMatch;
      if (!doesMatch) {
        if (character.name.endsWith("\r")) {
          String s = character.name;
          isEqual = s.substring(0, s.length() - 1).equalsIgnoreCase(text);
        }
      }

      if (isEqual)
        return character;
    }

    return null;
  }

  public Layer getLayerById(long id) {
    return this.layerMap.get(id, null);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("LottieComposition:\n");
    for (Layer layer : this.layers) {
      builder.append(layer.toString("\t"));
    }
    return builder.toString();
  }
}
