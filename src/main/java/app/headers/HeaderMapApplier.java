/*
 * Fills a header builder passed to invoke, first with default entries read from an ApiConfig and
 * then with entries from an override map, and returns VoidResult.INSTANCE. The defaults, overrides
 * and caseId are fixed at construction. Every call reads them and keeps nothing between calls, so
 * one instance can be invoked repeatedly and each call works only on the builder it is given.
 * caseId selects a switch branch, but the 28 numbered cases and the default all run the same
 * steps, so the output never depends on it.
 */
package app.headers;

import app.core.VoidResult;

import app.core.api.UnaryFunction;

import app.brirenia.ApiConfig;

import app.http.PainterSupport;

import app.services.ServiceLocator;

import app.values.ValuesBuilder;

import java.util.Iterator;
import java.util.Map;

// Adds the default entries first, then the overrides; an override replaces any existing value for its key.
public final class HeaderMapApplier implements UnaryFunction {
	/**
	 * Chooses the switch branch in invoke. Because every branch has the same statements, any int
	 * value gives the same result, including a negative value or one above 27.
	 */
	public final int caseId;
	/**
	 * Source of the default entries. It is read anew on each invoke through
	 * ServiceLocator.entryIterator, and nothing from it is cached in this object.
	 */
	public final ApiConfig defaults;
	/**
	 * Declared as Object but only ever set from the constructor's Map parameter, which is why
	 * invoke can cast it back to Map. A null map is stored as is. invoke then fails with a
	 * NullPointerException when it calls entrySet, after the defaults have already been added.
	 */
	public final Object overrides;

	/**
	 * The parameter order (defaults, overrides, caseId) differs from the field order, so callers
	 * must pass the override map second and the case number last.
	 */
	public HeaderMapApplier(
			ApiConfig defaults,
			Map overrides,
			int caseId
	) {
		this.caseId = caseId;
		this.defaults = defaults;
		this.overrides = overrides;
	}


	/**
	 * Changes arg in place and returns a unit result rather than a new value. The caller sees the
	 * headers through its own reference to the builder it passed in.
	 */
	@Override
	public final Object invoke(Object arg) {
		// Each case block ends in a return, so no case falls through into the next.
		switch(caseId) {
			case 0: {
				// arg must be a PainterSupport, which is then used through the ValuesBuilder type.
				// Any other type fails here with ClassCastException before anything is written.
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				// Defaults go in with plain addValue, with no firstValue check and no removeKey.
				// Unlike overrides, they never remove anything the builder already held before
				// this call.
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					// The iterator is raw, so each element is cast to Map.Entry and its key and
					// value to String. A key or value of another type throws ClassCastException
					// partway through, and the defaults before it stay added.
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				// Overrides are applied only after all defaults are in, so the firstValue check
				// below can see the default values. If the order were swapped, a default would be
				// added with addValue after its override instead of being replaced by it.
				Map<String, String> overridesMap = (Map) overrides;
				// Entries are visited in the map's own entrySet order, which is unspecified for a
				// HashMap and insertion order for a LinkedHashMap. That order decides the order in
				// which override keys reach the builder. Map keys are unique, so each override key
				// is handled once per call.
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					// Example: defaults hold Accept=a, and overrides hold Accept=b and X=c. For
					// Accept, firstValue returns a, which is not null, so removeKey is called for
					// Accept and then addValue adds b. For X, firstValue returns null, so only
					// addValue runs. Both branches add the override value; the check decides only
					// whether removeKey runs first.
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				// The unit result carries no data. It tells the caller only that the call returned
				// without throwing.
				return VoidResult.INSTANCE;
			}
			// This case and every later numbered case and default are line-for-line copies of case
			// 0. A change to the merge steps has to be made in every branch, or the result would
			// start to depend on caseId.
			case 1: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 2: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					// Whether two keys that differ only in letter case count as one header is
					// decided by firstValue and removeKey inside the builder. This loop compares
					// nothing itself.
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 3: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				// With an empty defaults source, hasNext is false at once and the loop body never
				// runs. The builder then receives only the override entries, each taking the else
				// branch unless the builder already held that key.
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 4: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				// An empty override map makes this loop a no-op, so the builder ends up with just
				// the defaults added above.
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				// When both defaults and overrides are empty, the builder is left as it was and
				// the same unit result is still returned.
				return VoidResult.INSTANCE;
			}
			case 5: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 6: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				// Invoking the same instance twice on one builder adds every default again with
				// addValue, while each override key goes through removeKey first. Only the
				// override keys are reset by the second call.
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 7: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					// An exception from any step propagates out of invoke with no rollback. The
					// builder keeps whatever defaults and overrides were added before the failure.
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 8: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				// The map read here is the same object the constructor received, not a copy, so
				// changes its owner makes after construction are what gets applied. Changing it
				// while this loop runs can make a standard java.util map's iterator throw
				// ConcurrentModificationException.
				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 9: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					// An override whose value equals the value already in the builder still goes
					// through removeKey and addValue, because nothing here compares values.
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 10: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					// Default keys with no matching override are never looked up in this loop, so
					// they stay as the first loop added them.
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 11: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					// A null override key or value is handed straight to firstValue and addValue.
					// Nothing in this method filters or rejects it.
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 12: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				// entryIterator is called again on each invoke, so every call walks the defaults
				// from the start rather than resuming a shared iterator.
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 13: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				// The cast to Map<String, String> is unchecked. A key or value of another type
				// passes this line and fails with ClassCastException only where a String cast is
				// inserted for a use below, not here.
				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 14: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 15: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				// Every branch returns the same singleton, so callers cannot tell from the result
				// which caseId ran.
				return VoidResult.INSTANCE;
			}
			case 16: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 17: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					// The lookup runs against the builder as it stands at that moment. That
					// includes the defaults and any override keys already applied earlier in this
					// same loop.
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 18: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 19: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					// Only a null return from firstValue counts as absent; any non-null value
					// sends the key through removeKey.
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 20: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 21: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 22: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 23: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 24: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 25: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 26: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			case 27: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
			// A caseId outside 0 to 27, such as -1 or 28, lands here and runs the same sequence.
			// No caseId value can make invoke skip the merge or fail for lack of a branch.
			default: {
				final ValuesBuilder $this$putHeaders = (PainterSupport) arg;
				final Iterator defaultHeadersIterator = ServiceLocator.entryIterator(defaults);
				while (defaultHeadersIterator.hasNext()) {
					final Map.Entry entry = (Map.Entry) defaultHeadersIterator.next();
					$this$putHeaders.addValue((String) entry.getKey(), (String) entry.getValue());
				}

				Map<String, String> overridesMap = (Map) overrides;
				for (Map.Entry<String, String> newHeader : overridesMap.entrySet()) {
					if ($this$putHeaders.firstValue(newHeader.getKey()) != null) {
						($this$putHeaders).removeKey(newHeader.getKey());
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					} else {
						($this$putHeaders).addValue(newHeader.getKey(), newHeader.getValue());
					}
				}
				return VoidResult.INSTANCE;
			}
		}
	}
}
