/*
 * Packs many unrelated roles into one class: the untyped slots primary and secondary hold whatever
 * a constructor stores there, and each method casts them to the types its role expects. A method
 * therefore works only on an instance built for its role. The final int type, assigned by every
 * constructor, picks the branch taken in toString, onFailure, onSuccess and the two constructors
 * that switch on it. The roles include polynomial arithmetic over a modulus field,
 * alignment-pattern and module-size search on a bit matrix, camera use-case attach bookkeeping,
 * annotation loading from proto extensions, a serializer cache, location-update registration,
 * emoji spans and bottom-sheet inset handling.
 */
package app.core3;

import android.app.PendingIntent;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.p0;
import androidx.recyclerview.widget.q1_2;
import androidx.recyclerview.widget.r0_2;

import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.crypto.tink.shaded.protobuf.n1_2;

import androidx.compose.runtime.RecomposeScope;
import core.ScopeOwner;
import core.ScopeState;

import layout.LayoutFacade;

import camera.AttachInfo;
import camera.ConfigBuilder;
import camera.SessionConfig;
import camera.UseCaseConfig;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Formatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

import kotlinx.serialization.internal.CacheEntry;
import serializers.ParametrizedCache;

import items.Item;

import capture.CaptureState;

import compat.Checks;
import compat.WindowInsetsData;

import messages.Type;

public class Holder  implements DataSource, remote.RemoteCall, datetime.ParsedValue, compat.OnApplyInsetsListener, ScopeOwner, futures.FutureCallback, support.ProcessCallback, http.Callback, loaders.AnnotationLoader, loaders.ConstantLoader, ParametrizedCache, crypto.ChunkProcessor, tokens.TokenHandler, inject.Provider{
	/**
	 * The constructor decides what these slots hold. Type 16 stores a ModulusField and an int[] of
	 * coefficients, type 13 a camera name and a LinkedHashMap of AttachInfo, and type 22 a
	 * BitMatrix. Methods cast without checking, so calling one on an instance of another role
	 * throws ClassCastException.
	 */
	public Object primary;
	public Object secondary;
	// Selects which of the combined roles this instance plays.
	public final int type;

	/**
	 * For type 13 the name becomes the camera id printed in the snapshot logs, and secondary
	 * starts as an empty insertion-ordered map from use-case name to AttachInfo. Any other type
	 * stores the name with an empty list and walks the registered plugins. A null name throws at
	 * name.getClass() only on the non-13 path.
	 */
	public Holder(String name, int type) {
		this.type = type;
		switch (type) {
			case 13:
				this.secondary = new LinkedHashMap<>();
				this.primary = name;
				return;
			default: {
				name.getClass();
				this.primary = name;
				this.secondary = new ArrayList<>(0);
				plugins.Plugin.COMPANION.getClass();
				Iterable registered = (Iterable) plugins.PluginRegistry.all();
				new ArrayList<>();
				for (plugins.Plugin plugin : (Iterable<plugins.Plugin>) registered) {
					plugin.getClass();
				}
				return;
			}
		}
	}

	/**
	 * Builds a type 0 holder with the item in secondary and the wrapped descriptor in primary;
	 * that constructor takes its arguments in the order (type, secondary, primary).
	 */
	public static Holder fromItem(Item item) {
		return new Holder(0, item, Descriptors.wrap(item.descriptor()));
	}

	/**
	 * Reads the bit for flag from the flag set's SparseBooleanArray; a key that was never set
	 * reads as false.
	 */
	public boolean contains(int flag) {
		return ((media.FlagSet) primary).flags.get(flag);
	}

	/**
	 * Coefficients are stored highest degree first, so a is substituted with that layout in mind.
	 * An input of 0 returns the constant term, which is the last element.
	 */
	public int evaluateAt(int a) {
		pdf417.ModulusField field = (pdf417.ModulusField) this.primary;
		int[] coefficients = (int[]) this.secondary;
		int index = 0;
		if (a == 0) {
			return coefficientAt(0);
		}
		int next = 1;
		// Every power of 1 is 1, so the value is just the field sum of all coefficients; no
		// multiplications are needed.
		if (a == 1) {
			int length = coefficients.length;
			int result = 0;
			for (; index < length; index++) {
				result = field.add(result, coefficients[index]);
			}
			return result;
		}
		// Horner's rule. For coefficients [2, 3] (2x + 3) and a = 5, result starts at 2 and
		// becomes add(multiply(5, 2), 3), which is 13 before any field reduction.
		int result = coefficients[0];
		int length = coefficients.length;
		for (; next < length; next++) {
			result = field.add(field.multiply(a, result), coefficients[next]);
		}
		return result;
	}

	/**
	 * Clamps a square window of half-size allowanceFactor * module size around the estimate, then
	 * scans it for an alignment pattern. Example: module size 4 and factor 4 give allowance 16, so
	 * estX 100 gives left 84 and width min(width - 1, 116) - 84 = 32. That is at least the minimum
	 * of 12, so the search goes ahead.
	 */
	public qr.AlignmentPattern findAlignmentInRegion(float overallEstModuleSize, int estAlignmentX, int estAlignmentY, float allowanceFactor) throws app.barcode2.NotFoundException {
		int allowance = (int) (allowanceFactor * overallEstModuleSize);
		int alignmentAreaLeftX = Math.max(0, estAlignmentX - allowance);
		common.BitMatrix image = (common.BitMatrix) this.primary;
		int alignmentAreaWidth = Math.min(image.width - 1, estAlignmentX + allowance) - alignmentAreaLeftX;
		float minArea = 3.0F * overallEstModuleSize;
		// The window must span at least three module sizes. A width of 10 at module size 4
		// (minimum 12) throws here, and so can an estimate pinned against the image edge.
		if (alignmentAreaWidth < minArea) {
			throw app.barcode2.NotFoundException.INSTANCE;
		}
		int alignmentAreaTopY = Math.max(0, estAlignmentY - allowance);
		int alignmentAreaHeight = Math.min(image.height - 1, estAlignmentY + allowance) - alignmentAreaTopY;
		if (alignmentAreaHeight < minArea) {
			throw app.barcode2.NotFoundException.INSTANCE;
		}
		common.BitMatrix searchImage;
		// The scan below reads its bounds back from the finder's fields rather than from these
		// locals.
		qr.AlignmentPatternFinder finder = new qr.AlignmentPatternFinder(searchImage = (common.BitMatrix) this.primary, alignmentAreaLeftX, alignmentAreaTopY, alignmentAreaWidth, alignmentAreaHeight, overallEstModuleSize, (app.barcode2.ResultPointCallback) this.secondary);
		int width = finder.width;
		int startX = finder.startX;
		int maxJ = width + startX;
		int height = finder.height;
		int middleI = height / 2 + finder.startY;
		int[] stateCount = new int[3];
		for (int iGen = 0; iGen < height; iGen++) {
			// Search rows outward from the middle, alternating below and above
			int i = ((iGen & 1) == 0 ? (iGen + 1) / 2 : -((iGen + 1) / 2)) + middleI;
			// Counts are reset for every row, so a run never spans two rows.
			stateCount[0] = 0;
			stateCount[1] = 0;
			stateCount[2] = 0;
			int j;
			// Leading unset pixels are skipped, so counting begins on a set pixel. A row with no
			// set pixel leaves j at maxJ, and only the end-of-row check runs.
			for (j = startX; j < maxJ && !searchImage.get(j, i); j++) {}
			int currentState = 0;
			// stateCount[1] counts the current run of set pixels, and stateCount[0] and
			// stateCount[2] count the unset runs on either side of it. A set pixel moves state 0
			// to 1 or extends state 1. An unset pixel moves state 1 to 2 and is then counted in
			// the current state.
			for (; j < maxJ; j++) {
				if (searchImage.get(j, i)) {
					if (currentState == 1) {
						stateCount[1]++;
					} else if (currentState == 2) {
						// A set pixel after the trailing unset run closes a candidate; j is the
						// first column past it and is passed as the end position.
						if (finder.foundPatternCross(stateCount)) {
							qr.AlignmentPattern confirmed = finder.handlePossibleCenter(i, stateCount, j);
							if (confirmed != null) {
								return confirmed;
							}
						}
						// Shifts the counts so the trailing unset run becomes the leading run of
						// the next candidate and the current set pixel opens a new set run. The
						// same pixels can then be reused without rescanning.
						stateCount[0] = stateCount[2];
						stateCount[1] = 1;
						stateCount[2] = 0;
						currentState = 1;
					} else {
						currentState++;
						stateCount[currentState]++;
					}
				} else {
					if (currentState == 1) {
						currentState++;
					}
					stateCount[currentState]++;
				}
			}
			// A candidate still open at the end of the row is tested with maxJ as its end column.
			if (finder.foundPatternCross(stateCount)) {
				qr.AlignmentPattern confirmed = finder.handlePossibleCenter(i, stateCount, maxJ);
				if (confirmed != null) {
					return confirmed;
				}
			}
		}
		// With nothing confirmed, falls back to the first entry in the finder's possibleCenters
		// list; an empty list means NotFoundException.
		ArrayList possibleCenters = finder.possibleCenters;
		if (possibleCenters.isEmpty()) {
			throw app.barcode2.NotFoundException.INSTANCE;
		}
		return (qr.AlignmentPattern) possibleCenters.get(0);
	}

	/**
	 * Walks the children between the two indices, setting reference.c and reference.d from
	 * helper.d() and helper.c() and reference.e and reference.f from the child's helper.b and
	 * helper.a values. It then asks reference.a() with each nonzero preference placed in
	 * reference.b. The bounds are read once before the loop, so every child is tested against the
	 * same pair.
	 */
	public View findView(int fromIndex, int toIndex, int snapPreference, int hintPreference) {
		q1_2 reference = (q1_2)secondary;
		p0 helper = (p0)primary;

		int boundsStart = helper.d();
		int boundsEnd = helper.c();

		int next = toIndex > fromIndex ? 1 : -1;
		View closestToCenter = null;
		// toIndex itself is excluded and the step is +1 or -1 toward it. Equal indices skip the
		// loop and return null.
		for (; fromIndex != toIndex; fromIndex += next) {
			View child;
			switch (helper.a) {
				case 0:
					child = ((r0_2) helper.b).u(fromIndex);
					break;
				default:
					child = ((r0_2) helper.b).u(fromIndex);
					break;
			}
			int b = helper.b(child);
			int a = helper.a(child);

			reference.c = boundsStart;
			reference.d = boundsEnd;
			reference.e = b;
			reference.f = a;

			// A match on the snap preference returns at once. Hint matches are only remembered,
			// and a later one replaces an earlier one, so the last hint match in walk order is
			// returned, or null if there is none.
			if (snapPreference != 0) {
				reference.b = snapPreference;
				if (reference.a()) {
					return child;
				}
			}
			if (hintPreference != 0) {
				reference.b = hintPreference;
				if (reference.a()) {
					closestToCenter = child;
				}
			}
		}
		return closestToCenter;
	}

	/**
	 * Collects the UseCaseConfig of entries that are both active and attached, in map insertion
	 * order. It logs their names with the camera id held in primary and returns the builder.
	 */
	public ConfigBuilder snapshotActive() {
		ConfigBuilder activeAndAttachedBuilder = new ConfigBuilder();
		ArrayList activeAndAttachedList = new ArrayList();
		for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) secondary).entrySet()) {
			AttachInfo stateEntry = (AttachInfo)entry.getValue();
			if (stateEntry.active && stateEntry.attached) {
				String useCaseName = (String)entry.getKey();
				activeAndAttachedBuilder.add(stateEntry.useCaseConfig);
				activeAndAttachedList.add(useCaseName);
			}
		}
		String message = "Active and attached use case: " + activeAndAttachedList + " for camera: " + (String)primary;
		base.Logger.debug("UseCaseAttachState", message);
		return activeAndAttachedBuilder;
	}

	/**
	 * Same walk as snapshotActive but filters on the attached flag alone, so attached inactive use
	 * cases are included.
	 */
	public ConfigBuilder snapshotAttached() {
		ConfigBuilder attachedBuilder = new ConfigBuilder();
		ArrayList attachedList = new ArrayList();
		for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) secondary).entrySet()) {
			AttachInfo stateEntry = (AttachInfo)entry.getValue();
			if (stateEntry.attached) {
				attachedBuilder.add(stateEntry.useCaseConfig);
				attachedList.add((String)entry.getKey());
			}
		}
		base.Logger.debug("UseCaseAttachState", "All use case: " + attachedList + " for camera: " + (String)primary);
		return attachedBuilder;
	}

	/**
	 * Gathers the UseCaseConfig of every attached entry, active or not, in insertion order. The
	 * list is wrapped read-only, so callers cannot change it.
	 */
	public Collection getActiveSurfaces() {
		ArrayList surfaces = new ArrayList();
		for (Map.Entry next : (Set<Map.Entry>) ((LinkedHashMap) secondary).entrySet()) {
			if (((AttachInfo)next.getValue()).attached) {
				surfaces.add(((AttachInfo)next.getValue()).useCaseConfig);
			}
		}
		return Collections.unmodifiableCollection(surfaces);
	}

	/**
	 * Same filter as getActiveSurfaces but collects each attached entry's SessionConfig.
	 */
	public Collection getAttachedSessions() {
		ArrayList sessionConfigs = new ArrayList();
		for (Map.Entry next : (Set<Map.Entry>) ((LinkedHashMap) secondary).entrySet()) {
			if (((AttachInfo)next.getValue()).attached) {
				sessionConfigs.add(((AttachInfo)next.getValue()).sessionConfig);
			}
		}
		return Collections.unmodifiableCollection(sessionConfigs);
	}

	/**
	 * Looks up the codeword for a row and, when that slot is empty, probes outward up to four
	 * rows, trying the row above before the row below at each distance. Example: with minY 10 and
	 * imageRow 20, slot 10 is tried first, then 9, 11, 8, 12 and so on down to 6 and 14.
	 */
	public q1_2 getCodewordNearby(int imageRow) {
		q1_2[] codewords = (q1_2[]) this.secondary;
		// This first lookup has no bounds check, so imageRow must lie within minY..maxY of the
		// box.
		q1_2 codeword = codewords[imageRowToCodewordIndex(imageRow)];
		if (codeword != null) {
			return codeword;
		}
		for (int i = 1; i < 5; i++) {
			int nearImageRow = imageRowToCodewordIndex(imageRow) - i;
			// The probes are bounds-checked, so near either end only the side that stays inside
			// the array is tried. Null is returned if nothing is found within four rows.
			if (nearImageRow >= 0) {
				q1_2 nearby = codewords[nearImageRow];
				if (nearby != null) {
					return nearby;
				}
			}
			nearImageRow = imageRowToCodewordIndex(imageRow) + i;
			if (nearImageRow < codewords.length) {
				q1_2 nearby = codewords[nearImageRow];
				if (nearby != null) {
					return nearby;
				}
			}
		}
		return null;
	}

	/**
	 * Degree 0 is the last element. For [3, 0, 1], coefficientAt(0) is 1 and coefficientAt(2) is
	 * 3.
	 */
	public int coefficientAt(int degree) {
		return ((int[]) secondary)[((int[]) secondary).length - 1 - degree];
	}

	/**
	 * Length minus one. The constructor strips leading zeros, so the zero polynomial [0] has
	 * degree 0.
	 */
	public int degree() {
		return ((int[]) secondary).length - 1;
	}

	/**
	 * Turns an image row into an index in the codeword array, which starts at the box's minY; for
	 * example, minY 10 and row 13 give index 3.
	 */
	public int imageRowToCodewordIndex(int imageRow) {
		return imageRow - ((barcode.BoundingBox) primary).minY;
	}

	/**
	 * Reports the attached flag of the entry, not its active flag, and returns false for a name
	 * that was never put in the map.
	 */
	public boolean isActive(String useCaseName) {
		LinkedHashMap map = (LinkedHashMap)secondary;
		if (map.containsKey(useCaseName)) {
			return ((AttachInfo)map.get(useCaseName)).attached;
		} else {
			return false;
		}
	}

	/**
	 * Performs one step of findView for a single child, with the fixed value 24579 placed in
	 * reference.b before reference.a() is asked.
	 */
	public boolean matchesView(View child) {
		q1_2 reference = (q1_2)secondary;
		p0 helper = (p0)primary;
		int boundsStart = helper.d();
		int boundsEnd = helper.c();
		int start = helper.b(child);
		int end = helper.a(child);
		reference.c = boundsStart;
		reference.d = boundsEnd;
		reference.e = start;
		reference.f = end;
		reference.b = 24579;
		return reference.a();
	}

	/**
	 * Only the leading coefficient is checked. This relies on the constructor's stripping, which
	 * leaves [0] as the only form with a zero first element.
	 */
	public boolean isZero() {
		return ((int[]) secondary)[0] == 0;
	}

	/**
	 * Null checks both arguments, then delegates to the AnnotationDeserializer created by the type
	 * 20 constructor.
	 */
	public descriptors.AnnotationDescriptor transformProto(messages.Annotation annotation, naming.NameResolver nameResolver) {
		annotation.getClass();
		nameResolver.getClass();
		return ((deserialize.AnnotationDeserializer) this.secondary).deserializeAnnotation(annotation, nameResolver);
	}

	/**
	 * Scaling by 0 returns the field's shared zero polynomial, and scaling by 1 returns this same
	 * instance, not a copy. Any other scalar multiplies each coefficient in the field.
	 */
	public Holder multiply(int scalar) {
		int[] coefficients = (int[]) secondary;
		pdf417.ModulusField field = (pdf417.ModulusField) primary;

		if (scalar == 0)
			return field.zero;
		if (scalar == 1)
			return this;

		int size = coefficients.length;
		int[] product = new int[size];
		for (int i = 0; i < size; i++) {
			product[i] = field.multiply(coefficients[i], scalar);
		}

		return new Holder(field, product);
	}

	/**
	 * Schoolbook product. Lengths 2 and 3 give a result of length 4, and each product[i + j]
	 * accumulates the field products of every coefficient pair whose indices sum to i + j. A zero
	 * operand short-circuits to the field's zero.
	 */
	public Holder multiply(Holder other) {
		pdf417.ModulusField field = (pdf417.ModulusField) primary;

		if (!field.equals(other.primary)) {
			Checks.fail("ModulusPolys do not have same ModulusGF field");
			return null;
		}

		if (isZero() || other.isZero())
			return ((pdf417.ModulusField)primary).zero;

		int[] aCoefficients = (int[]) secondary;
		int aLength = aCoefficients.length;

		int[] bCoefficients = (int[]) other.secondary;
		int bLength = bCoefficients.length;

		int[] product = new int[aLength + bLength - 1];
		for (int i = 0; i < aLength; i++) {
			int aCoeff = aCoefficients[i];
			for (int j = 0; j < bLength; j++) {
				product[i + j] = field.add(product[i + j], field.multiply(aCoeff, bCoefficients[j]));
			}
		}

		return new Holder(field, product);
	}

	/**
	 * Walks the line from (fromX, fromY) toward (toX, toY) with integer line stepping. It returns
	 * the distance covered when a set run, an unset run and a second set run have all been
	 * crossed, or NaN if the line ends first.
	 */
	public float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
		int steep;
		// A line is steep when its vertical change is greater than its horizontal change. The walk
		// then steps along y, so no pixel is skipped.
		if (Math.abs(toY - fromY) > Math.abs(toX - fromX)) {
			steep = 1;
		} else {
			steep = 0;
		}
		// Afterwards fromX and toX hold the coordinates along the minor axis
		int runFrom;
		int runTo;
		// The major-axis coordinates go to runFrom and runTo. In the non-steep case fromX and toX
		// are overwritten with the y values, so fromX and toX hold the minor axis from here on.
		if (steep != 0) {
			runFrom = fromY;
			runTo = toY;
		} else {
			runFrom = fromX;
			fromX = fromY;
			runTo = toX;
			toX = toY;
		}
		int dx = Math.abs(runTo - runFrom);
		int dy = Math.abs(toX - fromX);
		// Starting the error at -dx/2 makes the minor coordinate step once the accumulated dy
		// passes half the major length. This is the standard Bresenham rounding.
		int error = -dx / 2;
		int yStep = -1;
		int xStep;
		if (runFrom < runTo) {
			xStep = 1;
		} else {
			xStep = -1;
		}
		if (fromX < toX) {
			yStep = 1;
		}
		int xLimit = runTo + xStep;
		int y = fromX;
		int state = 0;
		for (int x = runFrom; x != xLimit; x += xStep) {
			// For steep lines the coordinates are swapped back, so the matrix is always read as
			// (x, y).
			int realX = steep != 0 ? y : x;
			int realY = steep != 0 ? x : y;
			boolean lookingForWhite;
			if (state == 1) {
				lookingForWhite = true;
			} else {
				lookingForWhite = false;
			}
			// States 0 and 2 advance on an unset pixel, and state 1 advances on a set pixel. An
			// unset pixel found while in state 2 ends the third run and returns the distance from
			// the start to the current point.
			if (lookingForWhite == ((common.BitMatrix) primary).get(realX, realY)) {
				if (state == 2) {
					return geometry.MathUtils.distance(x, y, runFrom, fromX);
				}
				state++;
			}
			error += dy;
			if (error > 0) {
				// Reaching the end of the minor axis stops the walk, even if the major axis has
				// steps left.
				if (y == toX) {
					break;
				}
				y += yStep;
				error -= dx;
			}
		}
		// A walk that ends while still in state 2 counts the distance to one step past the end
		// point, so the last run is not cut short.
		if (state == 2) {
			return geometry.MathUtils.distance(xLimit, toX, runFrom, fromX);
		}
		return Float.NaN;
	}

	/**
	 * Measures from the point toward the target and again in the mirrored direction, scaling the
	 * mirrored end so it stays inside the image. Example: fromX 10 and toX 30 mirror to -10, which
	 * gives scale 10/20 = 0.5 and x 0. With fromY 50 and toY 60 the mirrored y is 50 - 10 * 0.5 =
	 * 45, which lies inside, so the second walk runs from (10, 50) to (0, 45).
	 */
	public float sizeOfBlackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {
		common.BitMatrix image = (common.BitMatrix) this.primary;
		float result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);
		int otherToX = fromX - (toX - fromX);
		int otherToY = 0;
		float scale;
		if (otherToX < 0) {
			scale = (float) fromX / (fromX - otherToX);
			otherToX = 0;
		} else {
			int width = image.width;
			if (otherToX >= width) {
				scale = (float) (width - 1 - fromX) / (otherToX - fromX);
				width--;
				otherToX = width;
			} else {
				scale = 1.0F;
			}
		}
		float fromYValue = fromY;
		// The y estimate uses the x scale, so when x was clipped the y distance shrinks by the
		// same ratio.
		int estimatedToY = (int) (fromYValue - (toY - fromY) * scale);
		float scaleY;
		if (estimatedToY < 0) {
			scaleY = fromYValue / (fromY - estimatedToY);
		} else {
			int height = image.height;
			if (estimatedToY >= height) {
				scaleY = (float) (height - 1 - fromY) / (estimatedToY - fromY);
				otherToY = height - 1;
			} else {
				otherToY = estimatedToY;
				scaleY = 1.0F;
			}
		}
		// Both walks start on the same pixel, so one is subtracted to count it only once. If
		// either walk returns NaN, the sum is NaN too.
		return sizeOfBlackWhiteBlackRun(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + result - 1.0F;
	}

	/**
	 * Cancels any running offset animation job and replaces the state with a new one at 0. A later
	 * animateTo then starts from rest.
	 */
	public void reset() {
		Job job = (JobImpl)primary;
		if (job != null) {
			job.cancel(null);
		}
		secondary = new animate.AnimationState(animate.Animations.FLOAT_CONVERTER, 0.0F, null, 60);
	}

	/**
	 * Negates each coefficient as (929 - c) % 929 and adds the result. Example: coefficient 5
	 * becomes 924 and 0 stays 0 because of the final modulo. Subtracting a zero polynomial returns
	 * this unchanged.
	 */
	public Holder subtract(Holder other) {
		if (((pdf417.ModulusField) primary).equals(other.primary)) {
			if (other.isZero())
				return this;

			int[] aCoefficients = (int[]) other.secondary;
			int aLength = aCoefficients.length;
			int[] negAtoB = new int[aLength];
			for (int i = 0; i < aLength; i++) {
				pdf417.ModulusField otherField = (pdf417.ModulusField) other.primary;
				otherField.getClass();
				int coeff = aCoefficients[i];
				negAtoB[i] = (929 - coeff) % 929;
			}

			return this.add(new Holder((pdf417.ModulusField) other.primary, negAtoB));
		}
		Checks.fail("ModulusPolys do not have same ModulusGF field");
		return null;
	}

	/**
	 * Offsets smaller than the threshold, converted to pixels, are ignored. Otherwise any running
	 * job is cancelled and a new animation job is launched from the adjusted state; the job is
	 * stored in primary so the next call or reset can cancel it.
	 */
	public void animateTo(float position, units.Density contentScope, app.context.CoroutineScope animationScope) {
		if (position <= contentScope.toPx(LayoutFacade.THRESHOLD)) {
			return;
		}
		// The current value is read with snapshot read observation turned off, so this read does
		// not subscribe the caller to the value. The finally block restores the previous snapshot
		// and observer even if the launch throws.
		snapshots.Snapshot old = snapshots.Snapshots.current();
		app.core.api.Function1 observer = old != null ? old.getReadObserver() : null;
		snapshots.Snapshot snapshot = snapshots.Snapshots.makeCurrentNonObservable(old);
		try {
			float currentValue = ((Number) ((animate.AnimationState) secondary).valueState.getValue()).floatValue();
			Job currentJob = (JobImpl)primary;
			if (currentJob != null) {
				currentJob.cancel(null);
			}
			animate.AnimationState state = (animate.AnimationState) secondary;
			// A running animation is copied with its value shifted by -position, so it continues
			// from where it is. An idle one restarts at -position.
			if (state.isRunning) {
				// Continue from the current value, shifted by the offset amount
				secondary = animate.Animations.copy(state, currentValue - position, 0.0F, 30);
			}  else {
				secondary = new animate.AnimationState(animate.Animations.FLOAT_CONVERTER, Float.valueOf(-position), null, 60);
			}

			primary = coroutines.Builders.launch(animationScope, null, null, new sheets.AnimateOffsetBlock(this, null, 3), 3);
		} finally {
			snapshots.Snapshots.restoreNonObservable(old, snapshot, observer);
		}
	}

	/**
	 * Only replaces entries already present: an unknown name is ignored, not added. The new
	 * AttachInfo carries over the old attached and active flags, so the configuration can change
	 * without changing attach state.
	 */
	public void updateOrPutNewAttachStateHolder(String useCaseName, UseCaseConfig useCaseConfig, SessionConfig sessionConfig, camera.Surface surface, List imageFormats) {
		LinkedHashMap map = (LinkedHashMap) secondary;
		if (!map.containsKey(useCaseName)) {
			return;
		} else {
			AttachInfo changedStateHolder = new AttachInfo(useCaseConfig, sessionConfig, surface, imageFormats);
			AttachInfo oldStateHolder = (AttachInfo) map.get(useCaseName);
			changedStateHolder.attached = oldStateHolder.attached;
			changedStateHolder.active = oldStateHolder.active;
			map.put(useCaseName, changedStateHolder);
		}
	}

	/**
	 * Validates the message type and kind, reporting the error helper's failure for anything other
	 * than a Function, or a Property with a property kind. The loop then runs over
	 * collections.EmptyList.INSTANCE instead of any extension read from the proto.
	 */
	@Override
	public List loadExtensionReceiverParameterAnnotations(core.ProtoContainer receiver, protobuf.Message callableProto, loaders.CallableKind kind) {
		protocol.ExtensionProtocol extensionProtocol = (protocol.ExtensionProtocol) this.primary;
		callableProto.getClass();
		kind.getClass();
		if (!(callableProto instanceof messages.Function)) {
			if (!(callableProto instanceof messages.Property)) {
				errors.Errors.illegalState(callableProto, "Unknown message: ");
				return null;
			}
			switch (kind) {
				case PROPERTY:
				case PROPERTY_GETTER:
				case PROPERTY_SETTER: {
					extensionProtocol.getClass();
					break;
				}
				default:
					errors.Errors.illegalState(kind, "Unsupported callable kind with property proto for receiver annotations: ");
					return null;
			}
		} else {
			extensionProtocol.getClass();
		}
		Iterable annotationProtos;
		ArrayList result = new ArrayList(collections.Iterables.collectionSizeOrDefault(annotationProtos = collections.EmptyList.INSTANCE, 10));
		for (messages.Annotation annotation : (Iterable<messages.Annotation>) annotationProtos) {
			result.add(this.transformProto(annotation, (naming.NameResolver)receiver.nameResolver));
		}
		return result;
	}

	/**
	 * Registers location updates that are delivered to the PendingIntent held in primary, using
	 * the LocationRequest in secondary. The path depends on whether the client advertises the
	 * callback feature.
	 */
	@Override
	public void accept(Object client, Object source) {
		tasks.TaskSource taskSource = (tasks.TaskSource) source;
		clients.ClientBase clientBase = (location.LocationClient) client;
		PendingIntent pendingIntent = (PendingIntent) this.primary;
		LocationRequest locationRequest = (LocationRequest) this.secondary;
		features.Feature[] availableFeatures = clientBase.getAvailableFeatures();
		if (availableFeatures != null) {
			int i = 0;
			features.Feature feature;
			while (true) {
				if (i >= availableFeatures.length) {
					feature = null;
					break;
				}
				feature = availableFeatures[i];
				// A linear search by feature name; if no name matches, feature ends as null.
				if ("location_updates_with_callback".equals(feature.name)) {
					break;
				}
				i++;
			}
			// With the feature at version 1 or higher, the registration, request and status
			// callback are written into one parcel and sent with transaction code 88, and the
			// fallback below is skipped.
			if (feature != null && feature.getVersion() >= 1L) {
				binder.BaseProxy service = (location.LocationService) clientBase.getService();
				location.Registration registration = new location.Registration(3, null, null, pendingIntent, null);
				location.StatusCallback statusCallback = new location.StatusCallback(null, taskSource);
				Parcel parcel = service.obtainData();
				location.Parcels.write(parcel, registration);
				location.Parcels.write(parcel, locationRequest);
				parcel.writeStrongBinder(statusCallback);
				service.transact(parcel, 88);
				return;
			}
		}
		// Fallback for clients without the feature, or with an older version of it: the request is
		// wrapped with a result callback and a tag and sent with transaction code 59.
		binder.BaseProxy service = (location.LocationService) clientBase.getService();
		location.RequestWrapper requestWrapper = new location.RequestWrapper(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
		location.ResultCallback resultCallback = new location.ResultCallback(null, taskSource);
		int hashCode = pendingIntent.hashCode();
		// The builder is sized as the digit count of the hash plus 14, the length of
		// "PendingIntent@". For hash 12345 that is 5 + 14 = 19, and a negative hash's minus sign
		// is included in the count.
		int capacity = String.valueOf(hashCode).length() + 14;
		String tag = capture.StringUtils.appendInt(new StringBuilder(capacity), "PendingIntent@", hashCode);
		location.UpdateRequest updateRequest = new location.UpdateRequest(1, requestWrapper, null, null, pendingIntent, resultCallback, tag);
		Parcel parcel = service.obtainData();
		location.Parcels.write(parcel, updateRequest);
		service.transact(parcel, 59);
	}

	/**
	 * Null checks the proto, then returns null whatever the container and expected type are.
	 */
	@Override
	public Object loadAnnotationDefaultValue(core.ProtoContainer container, messages.Property proto, types.KotlinType expectedType) {
		proto.getClass();
		return null;
	}

	/**
	 * Reads the type-annotation extension list, treating an absent list as empty. It maps each
	 * entry through transformProto, presizing the result from the list size with 10 as the
	 * default.
	 */
	@Override
	public ArrayList loadTypeAnnotations(Type proto, naming.NameResolver nameResolver) {
		proto.getClass();
		nameResolver.getClass();
		List list = (List)proto.getExtension(((protocol.ExtensionProtocol)primary).typeAnnotation);
		if (list == null) {
			list = collections.EmptyList.INSTANCE;
		}
		Iterable containerProtos = (Iterable)list;
		ArrayList result = new ArrayList(collections.Iterables.collectionSizeOrDefault(containerProtos, 10));
		for (messages.Annotation annotation : (Iterable<messages.Annotation>) containerProtos) {
			result.add(this.transformProto(annotation, nameResolver));
		}
		return result;
	}

	/**
	 * Same pattern for class annotations; the class proto and name resolver both come from the
	 * container.
	 */
	@Override
	public ArrayList loadClassAnnotations(loaders.ClassContainer context) {
		context.getClass();
		List list = (List)context.classProto.getExtension(((protocol.ExtensionProtocol)primary).classAnnotation);
		if (list == null) {
			list = collections.EmptyList.INSTANCE;
		}
		Iterable classAnnotations = (Iterable)list;
		ArrayList result = new ArrayList(collections.Iterables.collectionSizeOrDefault(classAnnotations, 10));
		for (messages.Annotation annotation : (Iterable<messages.Annotation>) classAnnotations) {
			result.add(this.transformProto(annotation, (naming.NameResolver)context.nameResolver));
		}
		return result;
	}

	/**
	 * Delegates the value to the Function1 held in secondary.
	 */
	@Override
	public Object apply(Object value) {
		return ((app.core.api.Function1)secondary).invoke(value);
	}

	/**
	 * Null checks the proto and the protocol, then maps over collections.EmptyList.INSTANCE rather
	 * than an extension of the proto.
	 */
	@Override
	public List loadPropertyBackingFieldAnnotations(core.ProtoContainer receiver, messages.Property proto) {
		proto.getClass();
		((protocol.ExtensionProtocol) primary).getClass();
		Iterable annotationProtos;
		ArrayList result = new ArrayList(collections.Iterables.collectionSizeOrDefault(annotationProtos = collections.EmptyList.INSTANCE, 10));
		for (messages.Annotation annotation : (Iterable<messages.Annotation>) annotationProtos) {
			result.add(this.transformProto(annotation, (naming.NameResolver)receiver.nameResolver));
		}
		return result;
	}

	/**
	 * Does nothing; there is nothing to free for any role.
	 */
	@Override
	public void release() {
	}

	/**
	 * Chooses the extension by message type: constructor, function, or property by kind (property,
	 * getter or setter). Unknown message types and unsupported property kinds go through the error
	 * helpers and return null. An absent list becomes the empty list before mapping.
	 */
	@Override
	public List loadCallableAnnotations(core.ProtoContainer receiver, protobuf.Message callableProto, loaders.CallableKind kind) {
		protocol.ExtensionProtocol extensionProtocol = (protocol.ExtensionProtocol) this.primary;
		callableProto.getClass();
		kind.getClass();
		List list;
		if (callableProto instanceof messages.Constructor) {
			list = (List)((messages.Constructor)callableProto).getExtension(extensionProtocol.constructorAnnotation);
		}
		else if (!(callableProto instanceof messages.Function)) {
			if (!(callableProto instanceof messages.Property)) {
				errors.Errors.illegalState(callableProto, "Unknown message: ");
				return null;
			}
			switch (kind) {
				case PROPERTY:
					list = (List)((messages.Property)callableProto).getExtension(extensionProtocol.propertyAnnotation);
					break;
				case PROPERTY_GETTER:
					list = (List)((messages.Property)callableProto).getExtension(extensionProtocol.propertyGetterAnnotation);
					break;
				case PROPERTY_SETTER:
					list = (List)((messages.Property)callableProto).getExtension(extensionProtocol.propertySetterAnnotation);
					break;
				default:
					failures.Failures.error("Unsupported callable kind with property proto");
					return null;
			}
		}
		else {
			list = (List)((messages.Function)callableProto).getExtension(extensionProtocol.functionAnnotation);
		}
		if (list == null) {
			list = collections.EmptyList.INSTANCE;
		}
		Iterable annotationProtos = (Iterable)list;
		ArrayList result = new ArrayList(collections.Iterables.collectionSizeOrDefault(annotationProtos, 10));
		for (messages.Annotation annotation : (Iterable<messages.Annotation>) annotationProtos) {
			result.add(this.transformProto(annotation, (naming.NameResolver)receiver.nameResolver));
		}
		return result;
	}

	/**
	 * A null parameter proto yields the empty list rather than null, and so does a null result
	 * from loadValueParameterAnnotations.
	 */
	@Override
	public List loadValueParameterAnnotationsOrEmpty(core.ProtoContainer receiver, protobuf.Message callableProto, loaders.CallableKind kind, int index, messages.ValueParameter proto) {
		List list;
		callableProto.getClass();
		kind.getClass();
		if (proto != null) {
			list = loadValueParameterAnnotations(receiver, callableProto, kind, index, proto);
		}
		else {
			list = null;
		}
		if (list == null) {
			list = collections.EmptyList.INSTANCE;
		}
		return list;
	}

	/**
	 * Returns null for every input.
	 */
	@Override
	public datetime.Instant instantOrNull() {
		return null;
	}

	/**
	 * Ignores the value.
	 */
	@Override
	public void consume(Object value) {
	}

	/**
	 * Chooses the PRF by input size: up to 64 bytes goes to the PRF in primary, and 65 or more to
	 * the one in secondary. Both receive the same output length.
	 */
	@Override
	public byte[] compute(int outputLength, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
		if (data.length <= 64) {
			return ((cipher.SmallInputPrf) primary).compute(outputLength, data);
		}
		return ((cipher.LargeInputPrf) secondary).compute(outputLength, data);
	}

	/**
	 * A missing composition, or a null result from it, counts as IGNORED. An ignored invalidation
	 * is then appended as a (scope, element) pair to the scheduled list and reported as SCHEDULED,
	 * so it is not lost.
	 */
	@Override
	public core.InvalidationResult invalidate(RecomposeScope state, Object element) {
		core.Composition composition = (core.Composition)primary;
		if (composition == null) {
			composition = null;
		}
		core.InvalidationResult result;
		if (composition == null || (result = composition.invalidate(state, element)) == null) {
			result = core.InvalidationResult.IGNORED;
		}
		if (result == core.InvalidationResult.IGNORED) {
			ScopeState scheduledState = (ScopeState)secondary;
			scheduledState.invalidations = collections.Lists.plus((Collection)scheduledState.invalidations, new basics.Pair(state, element));
			return core.InvalidationResult.SCHEDULED;
		}
		return result;
	}

	/**
	 * Returns null when the property has no compile-time value extension. Otherwise the value is
	 * resolved against the expected type using the container's name resolver.
	 */
	@Override
	public Object loadPropertyConstant(core.ProtoContainer container, messages.Property proto, types.KotlinType expectedType) {
		proto.getClass();
		messages.AnnotationValue value = (messages.AnnotationValue) protoutil.ProtoUtils.getExtensionOrNull(proto, ((protocol.ExtensionProtocol) primary).compileTimeValue);
		if (value == null) {
			return null;
		}
		return ((deserialize.AnnotationDeserializer) this.secondary).resolveValue(expectedType, value, (naming.NameResolver) container.nameResolver);
	}

	/**
	 * Forwards the token and value to the Function2 held in primary.
	 */
	@Override
	public Object handle(tokens.Token token, Object value) {
		return ((app.core.api.Function2) primary).invoke(token, value);
	}

	/**
	 * Type 11 must run on the main thread and clears the capture state only when the failed
	 * request is the current one, compared by identity. Other types only log.
	 */
	@Override
	public void onFailure(Throwable throwable) {
		switch (type) {
			case 11: {
				threads.Threads.checkMainThread();
				request.CaptureRequest failedRequest = (request.CaptureRequest) this.primary;
				CaptureState state = (CaptureState) this.secondary;
				if (failedRequest == (request.CaptureRequest) state.currentRequest) {
					base.Logger.warn("CaptureNode", "request aborted, id=" + ((request.CaptureRequest) state.currentRequest).id);
					deserialize.AnnotationDeserializer tracker = (deserialize.AnnotationDeserializer) state.tracker;
					if (tracker != null) {
						tracker.pending = null;
					}
					state.currentRequest = null;
				}
				return;
			}
			default: {
				int target = ((processing.ProcessorNode) this.primary).target;
				// For target 2, a cancellation is logged at debug level. Every other failure is
				// logged as a warning with its cause.
				if (target == 2 && throwable instanceof CancellationException) {
					base.Logger.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
				} else {
					base.Logger.warnWithCause("DualSurfaceProcessorNode",
							"Downstream node failed to provide Surface. Target: " + support.TargetNames.nameOf(target), throwable);
				}
				return;
			}
		}
	}

	/**
	 * Does not call the callback directly: it posts a task built from this holder, the callback
	 * and the response onto the call's callback executor.
	 */
	@Override
	public void onResponse(http.Call call, http.Response response) {
		Executor callbackExecutor = ((http.ExecutorCallbackCall) secondary).callbackExecutor;
		http.Callback callback = (http.Callback) this.primary;
		callbackExecutor.execute(new androidx.fragment.app.e_2(this, callback, response, 18));
	}

	/**
	 * Type 11 discards the Void result. Other types null check the SurfaceOutput and hand it to
	 * the consumer stored in the Box in secondary.
	 */
	@Override
	public void onSuccess(Object result) {
		switch (type) {
			case 11: {
				Void ignored = (Void) result;
				return;
			}
			default: {
				processing.SurfaceOutput output = (processing.SurfaceOutput) result;
				output.getClass();
				((processing.OutputConsumer) ((holders.Box) this.secondary).value).onOutput(output);
				return;
			}
		}
	}

	/**
	 * Metadata with bit 4 set is skipped and gets no span. Otherwise the builder is created on
	 * first use, wrapping the text directly if it is already Spannable, and a span is set with
	 * flags 33 (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE). True is returned in both cases.
	 */
	@Override
	public boolean handleEmoji(CharSequence charSequence, int start, int end, support.EmojiMetadata metadata) {
		if ((metadata.flags & 4) > 0) {
			return true;
		}
		if ((support.SpannableBuilder) primary == null) {
			primary = new support.SpannableBuilder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
		}
		((spans.SpanFactory) this.secondary).getClass();
		support.TypefaceSpan span = new support.TypefaceSpan(metadata);
		((support.SpannableBuilder) primary).setSpan(span, start, end, 33);
		return true;
	}

	/**
	 * Same extension-list pattern for type-parameter annotations, using the name resolver passed
	 * in.
	 */
	@Override
	public ArrayList loadTypeParameterAnnotations(messages.TypeParameter proto, naming.NameResolver nameResolver) {
		proto.getClass();
		nameResolver.getClass();
		List list = (List)proto.getExtension(((protocol.ExtensionProtocol)primary).typeParameterAnnotation);
		if (list == null) {
			list = collections.EmptyList.INSTANCE;
		}
		Iterable typeParameters = (Iterable)list;
		ArrayList result = new ArrayList(collections.Iterables.collectionSizeOrDefault(typeParameters, 10));
		for (messages.Annotation annotation : (Iterable<messages.Annotation>) typeParameters) {
			result.add(this.transformProto(annotation, nameResolver));
		}
		return result;
	}

	/**
	 * Returns null if handleEmoji never added a span, because the builder is only created on first
	 * use.
	 */
	@Override
	public Object getResult() {
		return (support.SpannableBuilder)primary;
	}

	/**
	 * Two-level cache: a class maps to a CacheEntry, and within it the list of wrapped type
	 * arguments maps to a stored Result. Both levels use putIfAbsent, so concurrent callers settle
	 * on one shared entry.
	 */
	@Override
	public Object getSerializer(base.ClassRef key, ArrayList types) {
		ConcurrentHashMap cache = (ConcurrentHashMap) secondary;
		Class javaClass = n1_2.p(key);
		Object entry = cache.get(javaClass);
		if (entry == null) {
			entry = new CacheEntry();
			Object previous = cache.putIfAbsent(javaClass, entry);
			if (previous != null) {
				entry = previous;
			}
		}
		CacheEntry cacheEntry = (CacheEntry) entry;
		ArrayList wrappedTypes = new ArrayList(collections.Iterables.collectionSizeOrDefault(types, 10));
		for (base.TypeRef typeProjection : (ArrayList<base.TypeRef>) types) {
			wrappedTypes.add(new serializers.TypeWrapper(typeProjection));
		}
		ConcurrentHashMap serializersByTypes = cacheEntry.serializers;
		Object cached = serializersByTypes.get(wrappedTypes);
		if (cached == null) {
			Object computed;
			try {
				// A factory failure is stored as a Failure inside the Result. Later calls with the
				// same class and types get that stored failure back without calling the factory
				// again.
				computed = (serialization.Serializer) ((app.core.api.Function2) primary).invoke(key, types);
			} catch (Throwable e) {
				computed = new app.core7.Failure(e);
			}
			basics.Result wrapped = new basics.Result(computed);
			// If another thread stored a value first, its value is kept and this one is dropped.
			cached = serializersByTypes.putIfAbsent(wrappedTypes, wrapped);
			if (cached == null) {
				cached = wrapped;
			}
		}
		return ((basics.Result) cached).value;
	}

	/**
	 * Reads the parameter-annotation extension of the parameter proto; parameterIndex is not used
	 * in the lookup.
	 */
	@Override
	public List loadValueParameterAnnotations(core.ProtoContainer receiver, protobuf.Message callableProto, loaders.CallableKind kind, int parameterIndex, messages.ValueParameter proto) {
		callableProto.getClass();
		kind.getClass();
		proto.getClass();
		List list = (List)proto.getExtension(((protocol.ExtensionProtocol)primary).parameterAnnotation);
		if (list == null) {
			list = collections.EmptyList.INSTANCE;
		}
		Iterable parameterProtos = (Iterable)list;
		ArrayList result = new ArrayList(collections.Iterables.collectionSizeOrDefault(parameterProtos, 10));
		for (messages.Annotation annotation : (Iterable<messages.Annotation>) parameterProtos) {
			result.add(this.transformProto(annotation, (naming.NameResolver)receiver.nameResolver));
		}
		return result;
	}

	/**
	 * Always throws. The message puts the error text from primary first, followed by at most 64
	 * characters of the input text from secondary.
	 */
	@Override
	public datetime.Instant toInstant() {
		throw new datetime.ParseException((String) primary + " when parsing an Instant from \"" + datetime.Texts.truncate((CharSequence) secondary, 64) + "\"");
	}

	/**
	 * Type 9 prints its stored string, type 14 a row table of codewords and type 16 the
	 * polynomial. Every other type uses Object.toString.
	 */
	@Override
	public String toString() {
		switch(type) {
			case 9:
				return (String)primary;

			// Prints one line per image row, numbered from 0 rather than from minY. An empty slot
			// prints blanks, and a filled one prints the cell's f and e values in width-3 columns.
			case 14: {
				Formatter formatter = new Formatter();
				String text;
				try {
					q1_2[] cells = (q1_2[])secondary;
					int row = 0;
					for (int r = 0, n = cells.length; r < n; ++r) {
						q1_2 cell = cells[r];
						if (cell == null) {
							formatter.format("%3d:    |   %n", row++);
						} else {
							formatter.format("%3d: %3d|%3d%n", row++, cell.f, cell.e);
						}
					}
					text = formatter.toString();
				} catch (Throwable e1) {
					// Any failure rethrows after closing the formatter, attaching a close failure
					// as suppressed.
					try {
						throw e1;
					} finally {
						try {
							formatter.close();
						} catch (Throwable e2) {
							e1.addSuppressed(e2);
						}
					}
				}
				formatter.close();
				return text;
			}

			// Prints from the highest degree down, skipping zero terms and omitting a coefficient
			// of 1 except on the constant. For [3, 0, 1] this gives "3x^2 + 1".
			case 16:
				StringBuilder result2 = new StringBuilder(8 * degree());
				for (int degree = degree(); degree >= 0; degree--) {
					int coefficient = coefficientAt(degree);
					if (coefficient != 0) {
						if (coefficient < 0) {
							result2.append(" - ");
							coefficient = -coefficient;
						} else {
							if (result2.length() > 0) {
								result2.append(" + ");
							}
						}
						if (degree == 0 || coefficient != 1) {
							result2.append(coefficient);
						}
						if (degree != 0) {
							if (degree == 1) {
								result2.append('x');
							} else {
								result2.append("x^");
								result2.append(degree);
							}
						}
					}
				}
				return String.valueOf(result2);

			default:
				return super.toString();
		}
	}

	/**
	 * Null checks the container, then reads the enum-entry annotation extension, treating an
	 * absent list as empty.
	 */
	@Override
	public List loadEnumEntryAnnotations(core.ProtoContainer receiver, messages.EnumEntry expression) {
		receiver.getClass();
		List annotations = (List)expression.getExtension(((protocol.ExtensionProtocol)primary).enumEntryAnnotation);
		if (annotations == null) {
			annotations = collections.EmptyList.INSTANCE;
		}
		Iterable annotationProtos = (Iterable)annotations;
		ArrayList result = new ArrayList(collections.Iterables.collectionSizeOrDefault(annotationProtos, 10));
		for (messages.Annotation annotation : (Iterable<messages.Annotation>) annotationProtos) {
			result.add(this.transformProto(annotation, (naming.NameResolver)receiver.nameResolver));
		}
		return result;
	}

	/**
	 * Recomputes the sheet's padding and margins from the initial padding in secondary and the
	 * current insets. It writes the top and bottom inset values into the behavior, and it returns
	 * the insets unchanged.
	 */
	@Override
	public WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
		o4_2 listenerState = (o4_2) this.primary;
		padding.RelativePadding initialPadding = (padding.RelativePadding) this.secondary;
		int start = initialPadding.start;
		int end = initialPadding.end;
		int bottom = initialPadding.bottom;
		compat.InsetsImpl impl = insets.impl;
		graphics.InsetValues systemBarInsets = impl.getInsets(519);
		graphics.InsetValues gestureInsets = impl.getInsets(32);
		BottomSheetBehavior behavior = (BottomSheetBehavior) listenerState.b;
		int top = systemBarInsets.top;
		int right = systemBarInsets.right;
		int left = systemBarInsets.left;
		behavior.w = top;
		int rtl;
		if (view.getLayoutDirection() == 1) {
			rtl = 1;
		} else {
			rtl = 0;
		}
		int paddingBottom = view.getPaddingBottom();
		int paddingLeft = view.getPaddingLeft();
		int paddingRight = view.getPaddingRight();
		boolean paddingBottomEnabled = behavior.o;
		// When behavior.o is set, the bottom padding becomes the system-window bottom inset plus
		// the initial bottom padding, and that inset is stored in behavior.v.
		if (paddingBottomEnabled) {
			paddingBottom = (behavior.v = insets.getSystemWindowInsetBottom()) + bottom;
		}
		// In right-to-left layouts start and end swap sides. Example: start 8, end 16 and left
		// inset 24 give left padding 32 in LTR and 40 in RTL. With the flag off, the current
		// padding is kept.
		int newPaddingLeft = behavior.p ? (rtl != 0 ? end : start) + left : paddingLeft;
		int newPaddingRight = behavior.q ? (rtl == 0 ? end : start) + right : paddingRight;
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		int marginsChanged;
		// Margins are written only when they differ, and setLayoutParams runs only if one changed,
		// which avoids an extra layout pass.
		if (behavior.s && layoutParams.leftMargin != left) {
			layoutParams.leftMargin = left;
			marginsChanged = 1;
		} else {
			marginsChanged = 0;
		}
		if (behavior.t_3 && layoutParams.rightMargin != right) {
			layoutParams.rightMargin = right;
			marginsChanged = 1;
		}
		if (behavior.u) {
			int topMargin = layoutParams.topMargin;
			int insetTop = systemBarInsets.top;
			if (topMargin != insetTop) {
				layoutParams.topMargin = insetTop;
				marginsChanged = 1;
			}
		}
		if (marginsChanged != 0) {
			view.setLayoutParams(layoutParams);
		}
		view.setPadding(newPaddingLeft, view.getPaddingTop(), newPaddingRight, paddingBottom);
		boolean updateGestureInset = listenerState.a;
		if (updateGestureInset) {
			behavior.m = gestureInsets.bottom;
		}
		// behavior.J() is called only when bottom padding or the gesture inset was updated.
		if (!paddingBottomEnabled && !updateGestureInset) {
			return insets;
		}
		behavior.J();
		return insets;
	}

	/**
	 * Same shape as loadPropertyBackingFieldAnnotations: it maps over
	 * collections.EmptyList.INSTANCE rather than an extension of the proto.
	 */
	@Override
	public List loadPropertyDelegateFieldAnnotations(core.ProtoContainer receiver, messages.Property proto) {
		proto.getClass();
		((protocol.ExtensionProtocol) primary).getClass();
		Iterable annotationProtos;
		ArrayList result = new ArrayList(collections.Iterables.collectionSizeOrDefault(annotationProtos = collections.EmptyList.INSTANCE, 10));
		for (messages.Annotation annotation : (Iterable<messages.Annotation>) annotationProtos) {
			result.add(this.transformProto(annotation, (naming.NameResolver)receiver.nameResolver));
		}
		return result;
	}

	/**
	 * Aligns the constant terms at the array ends: the extra high-order prefix of the longer array
	 * is copied, and the overlap is added in the field. Example: [1, 2, 3] + [4, 5] gives [1,
	 * add(2, 4), add(3, 5)]. A zero operand returns the other instance itself.
	 */
	public Holder add(Holder other) {
		pdf417.ModulusField field = (pdf417.ModulusField) primary;

		if (!field.equals(other.primary)) {
			Checks.fail("ModulusPolys do not have same ModulusGF field");
			return null;
		}

		if (isZero())
			return other;

		if (other.isZero())
			return this;

		int[] smallerCoefficients = (int[]) secondary;
		int[] largerCoefficients = (int[]) other.secondary;

		if (smallerCoefficients.length > largerCoefficients.length) {
			int[] temp = smallerCoefficients;
			smallerCoefficients = largerCoefficients;
			largerCoefficients = temp;
		}

		int[] sumDiffCoefficients = new int[largerCoefficients.length];
		int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
		System.arraycopy(largerCoefficients, 0, sumDiffCoefficients, 0, lengthDiff);

		for (int i = lengthDiff; i < largerCoefficients.length; i++) {
			sumDiffCoefficients[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
		}

		return new Holder(field, sumDiffCoefficients);
	}

	/**
	 * Measures from each pattern toward the other and converts to a module size. If one direction
	 * is NaN, the other estimate divided by 7 is used; otherwise the sum is divided by 14. With
	 * estimates 70 and 84 the result is 154 / 14 = 11.
	 */
	public float calculateModuleSizeOneWay(qr.ResultPoint pattern, qr.ResultPoint otherPattern) {
		int patternX = (int) pattern.x;
		int patternY = (int) pattern.y;
		int otherPatternX = (int) otherPattern.x;
		int otherPatternY = (int) otherPattern.y;
		float moduleSizeEst1 = sizeOfBlackWhiteBlackRunBothWays(patternX, patternY, otherPatternX, otherPatternY);
		float moduleSizeEst2 = sizeOfBlackWhiteBlackRunBothWays((int) otherPattern.x, otherPatternY, (int) pattern.x, patternY);
		if (Float.isNaN(moduleSizeEst1)) {
			return moduleSizeEst2 / 7.0F;
		}
		if (Float.isNaN(moduleSizeEst2)) {
			return moduleSizeEst1 / 7.0F;
		}
		return (moduleSizeEst1 + moduleSizeEst2) / 14.0F;
	}

	/**
	 * Drops both slot references; methods that cast the slots then see null.
	 */
	public void clear() {
		this.primary = null;
		this.secondary = null;
	}

	/**
	 * The flag argument is not stored.
	 */
	public Holder(Object primary, Object secondary, boolean flag, int type) {
		this.type = type;
		this.primary = primary;
		this.secondary = secondary;
	}

	/**
	 * The node goes into secondary and the source into primary.
	 */
	public Holder(nodes.Node node, support.EmojiSource source, int unused) {
		type = 23;
		this.secondary = node;
		this.primary = source;
	}

	/**
	 * Type 12 starts with a float animation state at 0, with its timestamps set to Long.MIN_VALUE
	 * and running set to false. Type 24 stores an empty SparseIntArray with the availability
	 * singleton, and any other type leaves both slots null.
	 */
	public Holder(int type) {
		this.type = type;
		switch (type) {
			case 12: {
				animate.TwoWayConverter converter = animate.Animations.FLOAT_CONVERTER;
				Float initialValue = 0.0F;
				secondary = new animate.AnimationState(converter, initialValue, (animate.AnimationVector) converter.convertToVector.invoke(initialValue), Long.MIN_VALUE, Long.MIN_VALUE, false);
				return;
			}
			case 24: {
				features.Availability availability = features.Availability.INSTANCE;
				primary = new SparseIntArray();
				secondary = availability;
				return;
			}
			default:
				return;
		}
	}

	/**
	 * Builds the annotation-loader role: primary holds the extension protocol that the load
	 * methods read, and secondary holds the deserializer that transformProto and
	 * loadPropertyConstant delegate to.
	 */
	public Holder(modules.ModuleDescriptor module, classes.NotFoundClasses notFoundClasses, protocol.ExtensionProtocol extensionProtocol) {
		type = 20;
		module.getClass();
		extensionProtocol.getClass();
		this.primary = extensionProtocol;
		this.secondary = new deserialize.AnnotationDeserializer(module, notFoundClasses);
	}

	/**
	 * Stores the coefficients highest degree first after stripping leading zeros. Example: [0, 0,
	 * 5, 1] becomes [5, 1], and [0, 0] becomes [0]. An array without a leading zero is kept as
	 * given, not copied. An empty array is rejected.
	 */
	public Holder(pdf417.ModulusField field, int[] coefficients) {
		type = 16;
		if (coefficients.length == 0) {
			failures.Failures.illegalArgument();
			throw null;
		}
		this.primary = field;
		int length = coefficients.length;
		int firstNonZero = 1;
		if (length > 1 && coefficients[0] == 0) {
			// Strip leading zero coefficients
			for (; firstNonZero < length && coefficients[firstNonZero] == 0; firstNonZero++) {}
			if (firstNonZero == length) {
				this.secondary = new int[]{0};
			} else {
				int remaining = length - firstNonZero;
				System.arraycopy(coefficients, firstNonZero, this.secondary = new int[remaining], 0, remaining);
			}
		} else {
			this.secondary = coefficients;
		}
	}

	/**
	 * Creates a new Bundle on each call, taking settings from the factory in primary before the
	 * store from the factory in secondary.
	 */
	@Override
	public Object get() {
		inject.Factory storeFactory = (inject.Factory) this.secondary;
		Object settings = ((inject.Factory) primary).get();
		Object store = storeFactory.get();
		return new model.Bundle((model.Settings) settings, (model.Store) store);
	}

	/**
	 * Keeps its own copy of the box and one codeword slot per image row. With minY 10 and maxY 19
	 * that is 10 slots, indexed by row minus minY.
	 */
	public Holder(barcode.BoundingBox boundingBox) {
		type = 14;
		primary = new barcode.BoundingBox(boundingBox);
		secondary = new q1_2[boundingBox.maxY - boundingBox.minY + 1];
	}

	/**
	 * Like onResponse, posts the failure to the callback executor instead of calling the callback
	 * on the current thread.
	 */
	@Override
	public void onFailure(http.Call call, Throwable throwable) {
		Executor callbackExecutor = ((http.ExecutorCallbackCall) secondary).callbackExecutor;
		http.Callback callback = (http.Callback) this.primary;
		callbackExecutor.execute(new androidx.fragment.app.e_2(this, callback, throwable, 19));
	}

	/**
	 * The detector role: secondary stays null, and findAlignmentInRegion passes it to the finder
	 * as its callback.
	 */
	public Holder(common.BitMatrix image) {
		type = 22;
		this.primary = image;
	}

	/**
	 * Copies, in key order, the EventInfo for each set flag key. A key with no entry in eventInfos
	 * makes getClass() throw NullPointerException.
	 */
	public Holder(media.FlagSet flagSet, SparseArray eventInfos) {
		type = 10;
		this.primary = flagSet;
		SparseBooleanArray flags;
		SparseArray collected = new SparseArray<>((flags = flagSet.flags).size());
		for (int i = 0; i < flags.size(); i++) {
			checks.Preconditions.checkIndex(i, flags.size());
			int key = flags.keyAt(i);
			events.EventInfo eventInfo = (events.EventInfo) eventInfos.get(key);
			eventInfo.getClass();
			collected.append(key, eventInfo);
		}
		this.secondary = collected;
	}

	/**
	 * Sets up the state that findView and matchesView read: primary is the p0 argument, and
	 * secondary is a new q1_2 with b set to 0.
	 */
	public Holder(p0 callback) {
		type = 1;
		this.primary = callback;
		q1_2 boundFlags = new q1_2();
		boundFlags.b = 0;
		secondary = boundFlags;
	}

	/**
	 * Cache role for getSerializer, with the factory in primary and an empty concurrent map in
	 * secondary.
	 */
	public Holder(app.core.api.Function2 factory) {
		type = 21;
		this.primary = factory;
		this.secondary = new ConcurrentHashMap();
	}

	/**
	 * Attaches an emoji text watcher and installs the shared editable factory. The factory is
	 * created once under a lock with a second null check, so concurrent constructors share a
	 * single instance. If the layout watcher class cannot be loaded, watcherClass is left unset
	 * and creation still completes.
	 */
	public Holder(EditText editText) {
		type = 19;
		primary = editText;
		emojiedit.EmojiTextWatcher editableWatcher = new emojiedit.EmojiTextWatcher(editText);
		secondary = editableWatcher;
		editText.addTextChangedListener(editableWatcher);
		if (emojiedit.EmojiEditableFactory.instance == null) {
			Object lock = emojiedit.EmojiEditableFactory.LOCK;
			synchronized(lock) {
				if (emojiedit.EmojiEditableFactory.instance == null) {
					emojiedit.EmojiEditableFactory instance = new emojiedit.EmojiEditableFactory();

					try {
						emojiedit.EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, emojiedit.EmojiEditableFactory.class.getClassLoader());
					} catch (Throwable ignored) {
					}

					emojiedit.EmojiEditableFactory.instance = instance;
				}
			}
		}

		editText.setEditableFactory(emojiedit.EmojiEditableFactory.instance);
	}

	/**
	 * Keeps the source in secondary and a wrapper around it in primary.
	 */
	public Holder(lists.Source source) {
		type = 2;
		this.secondary = source;
		primary = new lists.SourceWrapper(source);
	}

	/**
	 * Arguments come in the order (type, secondary, primary), which is the reverse of the field
	 * layout.
	 */
	public Holder(int type, Object secondary, Object primary) {
		this.type = type;
		this.secondary = secondary;
		this.primary = primary;
	}

	/**
	 * Holds the state for toInstant: the text must be non-null, and the message is used as the
	 * error text.
	 */
	public Holder(CharSequence text, String message) {
		type = 5;
		text.getClass();
		this.primary = message;
		this.secondary = text;
	}
}
