/*
 * Applies two sets of string key/value pairs to the object passed to invoke, acting as a
 * one-argument function object through gp.l_2. First, each entry yielded by
 * ServiceLocator.iterator over defaultHeaders goes straight to I1. Then, for each extraHeaders
 * entry, j2 is queried with the key, u2 is called when that result is non-null, and I1 is called
 * with the key and value. caseIndex is fixed at construction and picks one of thirty switch
 * branches. The branches all run these same steps and differ only in whether a null extraHeaders
 * is skipped or throws NullPointerException.
 */
package app.auth4;

/**
 * All three fields are final and set only by the constructor, so one instance always runs the same
 * branch against the same two references. Any change in behavior between calls comes from the
 * contents of those objects or from the argument passed in.
 */
public final class HeaderApplier implements gp.l_2
{
	/**
	 * Read on every invoke to choose the branch. Values 0 through 28 match explicit cases, and
	 * every other int, including negatives and 29 or more, reaches default. For example, caseIndex
	 * 1 and caseIndex 40 perform identical calls, but only 40 tolerates a null extraHeaders.
	 */
	public final int caseIndex;

	/**
	 * Used only as the argument to pn0.ServiceLocator.iterator, whose elements are cast to
	 * Map.Entry and then to String key and value. An element of another type throws
	 * ClassCastException partway through, after earlier entries have already reached I1.
	 */
	public final app.brirenia.ApiConfig defaultHeaders;

	/**
	 * Raw Map whose keys and values are cast to String when applied. Null is accepted by cases 0
	 * to 18 with even index, by 19, 21, 23, 25, 26 and 27, and by default. In every other case a
	 * null map throws NullPointerException at entrySet() after all default entries have been
	 * applied.
	 */
	public final java.util.Map extraHeaders;

	/**
	 * Casts p1 to vn.r_2, runs the branch chosen by caseIndex against it, and returns ro.b0_2.a.
	 * All effects are the calls made on p1; nothing is stored in this object.
	 */
	@Override
	public final Object invoke(Object p1)
	{
		// Each branch ends in return, so nothing falls through and exactly one branch runs per
		// call.
		switch(this.caseIndex)
		{
		// Null-tolerant branch: the second pass is skipped when extraHeaders is null.
		case 0:
			// The cast result is held in a d1.w_2 variable, so vn.r_2 must be assignable to
			// d1.w_2. A p1 of any other type fails here with ClassCastException, before any call
			// is made on it.
			final d1.w_2 $this$HttpClient = (vn.r_2)p1;
			{
				// Nothing here checks for duplicates or filters entries: every element the
				// iterator yields reaches I1 in the order the iterator gives.
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv = (java.util.Map.Entry)iterator.next();
					final java.lang.String key2 = (java.lang.String)item2$iv.getKey();
					final java.lang.String value2 = (java.lang.String)item2$iv.getValue();
					// Default entries get no j2 or u2 step, unlike the extra entries handled next.
					$this$HttpClient.I1(key2, value2);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				// With a null map, only the default entries end up applied to p1.
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						// This runs only after I1 has been called for every default entry. Example
						// with extraHeaders holding X mapped to 1: j2 is called with X, u2 with X
						// only if j2 returned non-null, then I1 with X and 1.
						if ($this$HttpClient.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient.u2((java.lang.String)item2$iv2.getKey());
						}

						// I1 runs for each extra entry whatever j2 returned, so an extra key is
						// applied even when the check found nothing.
						$this$HttpClient.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				// Returned even when both sources are empty and no call reached I1.
				return ro.b0_2.a;
			}
		// Same steps as case 0, but extraHeaders is dereferenced without a null check, so callers
		// using this index must supply a map.
		case 1:
			final d1.w_2 $this$HttpClient2 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv = (java.util.Map.Entry)iterator.next();
					final java.lang.String key2 = (java.lang.String)item2$iv.getKey();
					final java.lang.String value2 = (java.lang.String)item2$iv.getValue();
					$this$HttpClient2.I1(key2, value2);
				}

				// A null map throws NullPointerException here, after the first loop has already
				// called I1 for every default entry, leaving p1 partly updated.
				for (java.util.Map.Entry item2$iv : (java.util.Set<java.util.Map.Entry>)this.extraHeaders.entrySet()) {
					if ($this$HttpClient2.j2((java.lang.String)item2$iv.getKey()) != null) {
						$this$HttpClient2.u2((java.lang.String)item2$iv.getKey());
					}

					$this$HttpClient2.I1((java.lang.String)item2$iv.getKey(), (java.lang.String)item2$iv.getValue());
				}

				return ro.b0_2.a;
			}
		// Null-tolerant. An empty extraHeaders behaves exactly like null, because the loop body
		// never runs.
		case 2:
			final d1.w_2 $this$HttpClient3 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv = (java.util.Map.Entry)iterator.next();
					final java.lang.String key2 = (java.lang.String)item2$iv.getKey();
					final java.lang.String value2 = (java.lang.String)item2$iv.getValue();
					$this$HttpClient3.I1(key2, value2);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				if (addHeaders != null) {
					// Map keys are unique, so within this pass I1 receives at most one value per
					// extra key.
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient3.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient3.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient3.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Unguarded like case 1. A non-String key or value in the raw map throws
		// ClassCastException at the cast instead of being converted.
		case 3:
			final d1.w_2 $this$HttpClient4 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv = (java.util.Map.Entry)iterator.next();
					final java.lang.String key2 = (java.lang.String)item2$iv.getKey();
					final java.lang.String value2 = (java.lang.String)item2$iv.getValue();
					$this$HttpClient4.I1(key2, value2);
				}

				for (java.util.Map.Entry item2$iv : (java.util.Set<java.util.Map.Entry>)this.extraHeaders.entrySet()) {
					if ($this$HttpClient4.j2((java.lang.String)item2$iv.getKey()) != null) {
						$this$HttpClient4.u2((java.lang.String)item2$iv.getKey());
					}

					// There is no try/catch. If I1, j2 or u2 throws for one entry, the remaining
					// extras are never applied and earlier calls are not undone.
					$this$HttpClient4.I1((java.lang.String)item2$iv.getKey(), (java.lang.String)item2$iv.getValue());
				}

				return ro.b0_2.a;
			}
		// Null-tolerant branch with the same two passes as case 0.
		case 4:
			final d1.w_2 $this$HttpClient5 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv = (java.util.Map.Entry)iterator.next();
					final java.lang.String key2 = (java.lang.String)item2$iv.getKey();
					final java.lang.String value2 = (java.lang.String)item2$iv.getValue();
					$this$HttpClient5.I1(key2, value2);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				// Skipping here is safe for callers only because the first pass never touches
				// extraHeaders.
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient5.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient5.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient5.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Unguarded. Its local variables carry different numeric suffixes, but it makes the same
		// calls in the same order.
		case 5:
			final d1.w_2 $this$HttpClient6 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv3 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key3 = (java.lang.String)item2$iv3.getKey();
					final java.lang.String value3 = (java.lang.String)item2$iv3.getValue();
					$this$HttpClient6.I1(key3, value3);
				}

				// For standard java.util maps, changing extraHeaders while this loop runs can
				// raise ConcurrentModificationException.
				for (java.util.Map.Entry item2$iv : (java.util.Set<java.util.Map.Entry>)this.extraHeaders.entrySet()) {
					if ($this$HttpClient6.j2((java.lang.String)item2$iv.getKey()) != null) {
						$this$HttpClient6.u2((java.lang.String)item2$iv.getKey());
					}

					$this$HttpClient6.I1((java.lang.String)item2$iv.getKey(), (java.lang.String)item2$iv.getValue());
				}

				return ro.b0_2.a;
			}
		// Null-tolerant branch.
		case 6:
			final d1.w_2 $this$HttpClient7 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv3 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key3 = (java.lang.String)item2$iv3.getKey();
					final java.lang.String value3 = (java.lang.String)item2$iv3.getValue();
					$this$HttpClient7.I1(key3, value3);
				}

				// The field is read once into a local, so the null check and the loop use the same
				// reference.
				final java.util.Map addHeaders = this.extraHeaders;
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient7.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient7.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient7.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Unguarded branch; extraHeaders must be non-null.
		case 7:
			final d1.w_2 $this$HttpClient8 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv3 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key3 = (java.lang.String)item2$iv3.getKey();
					final java.lang.String value3 = (java.lang.String)item2$iv3.getValue();
					$this$HttpClient8.I1(key3, value3);
				}

				// Entry order follows the map implementation, so the order of calls on p1 differs
				// between, for example, a HashMap and a LinkedHashMap holding the same pairs.
				for (java.util.Map.Entry item2$iv : (java.util.Set<java.util.Map.Entry>)this.extraHeaders.entrySet()) {
					if ($this$HttpClient8.j2((java.lang.String)item2$iv.getKey()) != null) {
						$this$HttpClient8.u2((java.lang.String)item2$iv.getKey());
					}

					$this$HttpClient8.I1((java.lang.String)item2$iv.getKey(), (java.lang.String)item2$iv.getValue());
				}

				return ro.b0_2.a;
			}
		// Null-tolerant branch.
		case 8:
			final d1.w_2 $this$HttpClient9 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv4 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key4 = (java.lang.String)item2$iv4.getKey();
					final java.lang.String value4 = (java.lang.String)item2$iv4.getValue();
					$this$HttpClient9.I1(key4, value4);
				}

				// Null keys or values pass the String casts unchanged and are handed to j2, u2 and
				// I1 as null.
				final java.util.Map addHeaders = this.extraHeaders;
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient9.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient9.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient9.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Unguarded branch; extraHeaders must be non-null.
		case 9:
			final d1.w_2 $this$HttpClient10 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv4 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key4 = (java.lang.String)item2$iv4.getKey();
					final java.lang.String value4 = (java.lang.String)item2$iv4.getValue();
					$this$HttpClient10.I1(key4, value4);
				}

				// Example with two extras, A mapped to 1 and B mapped to 2: the calls alternate
				// per entry (j2, optional u2, then I1 for A, then the same for B) rather than
				// running all j2 checks first.
				for (java.util.Map.Entry item2$iv5 : (java.util.Set<java.util.Map.Entry>)this.extraHeaders.entrySet()) {
					if ($this$HttpClient10.j2((java.lang.String)item2$iv5.getKey()) != null) {
						$this$HttpClient10.u2((java.lang.String)item2$iv5.getKey());
					}

					$this$HttpClient10.I1((java.lang.String)item2$iv5.getKey(), (java.lang.String)item2$iv5.getValue());
				}

				return ro.b0_2.a;
			}
		// Null-tolerant branch.
		case 10:
			final d1.w_2 $this$HttpClient11 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv4 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key4 = (java.lang.String)item2$iv4.getKey();
					final java.lang.String value4 = (java.lang.String)item2$iv4.getValue();
					$this$HttpClient11.I1(key4, value4);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				// Checked once per call, so a map assigned elsewhere cannot change during one
				// invoke, because the field is final.
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient11.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient11.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient11.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Unguarded branch; extraHeaders must be non-null.
		case 11:
			final d1.w_2 $this$HttpClient12 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv4 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key4 = (java.lang.String)item2$iv4.getKey();
					final java.lang.String value4 = (java.lang.String)item2$iv4.getValue();
					$this$HttpClient12.I1(key4, value4);
				}

				// Calls within the loop are made one at a time on the same p1 instance, with no
				// synchronization in this class.
				for (java.util.Map.Entry item2$iv : (java.util.Set<java.util.Map.Entry>)this.extraHeaders.entrySet()) {
					if ($this$HttpClient12.j2((java.lang.String)item2$iv.getKey()) != null) {
						$this$HttpClient12.u2((java.lang.String)item2$iv.getKey());
					}

					$this$HttpClient12.I1((java.lang.String)item2$iv.getKey(), (java.lang.String)item2$iv.getValue());
				}

				return ro.b0_2.a;
			}
		// Null-tolerant branch.
		case 12:
			final d1.w_2 $this$HttpClient13 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv6 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key6 = (java.lang.String)item2$iv6.getKey();
					final java.lang.String value6 = (java.lang.String)item2$iv6.getValue();
					$this$HttpClient13.I1(key6, value6);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				// The same null test appears in every tolerant branch, so moving a case between
				// the two kinds changes only this guard.
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient13.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient13.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient13.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Unguarded branch; extraHeaders must be non-null.
		case 13:
			final d1.w_2 $this$HttpClient14 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv6 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key6 = (java.lang.String)item2$iv6.getKey();
					final java.lang.String value6 = (java.lang.String)item2$iv6.getValue();
					$this$HttpClient14.I1(key6, value6);
				}

				// The first loop has already finished here, so a failure at entrySet() cannot stop
				// default entries from being applied.
				for (java.util.Map.Entry item2$iv : (java.util.Set<java.util.Map.Entry>)this.extraHeaders.entrySet()) {
					if ($this$HttpClient14.j2((java.lang.String)item2$iv.getKey()) != null) {
						$this$HttpClient14.u2((java.lang.String)item2$iv.getKey());
					}

					$this$HttpClient14.I1((java.lang.String)item2$iv.getKey(), (java.lang.String)item2$iv.getValue());
				}

				return ro.b0_2.a;
			}
		// Null-tolerant branch.
		case 14:
			final d1.w_2 $this$HttpClient15 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv6 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key6 = (java.lang.String)item2$iv6.getKey();
					final java.lang.String value6 = (java.lang.String)item2$iv6.getValue();
					$this$HttpClient15.I1(key6, value6);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				// An empty map and a null map both leave p1 with only the default entries.
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient15.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient15.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient15.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Unguarded branch; extraHeaders must be non-null.
		case 15:
			final d1.w_2 $this$HttpClient16 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv6 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key6 = (java.lang.String)item2$iv6.getKey();
					final java.lang.String value6 = (java.lang.String)item2$iv6.getValue();
					$this$HttpClient16.I1(key6, value6);
				}

				// getKey() is called twice per entry when j2 returns non-null, plus once for I1.
				// These reads must agree for the check and the application to target the same key.
				for (java.util.Map.Entry item2$iv : (java.util.Set<java.util.Map.Entry>)this.extraHeaders.entrySet()) {
					if ($this$HttpClient16.j2((java.lang.String)item2$iv.getKey()) != null) {
						$this$HttpClient16.u2((java.lang.String)item2$iv.getKey());
					}

					$this$HttpClient16.I1((java.lang.String)item2$iv.getKey(), (java.lang.String)item2$iv.getValue());
				}

				return ro.b0_2.a;
			}
		// Null-tolerant branch.
		case 16:
			final d1.w_2 $this$HttpClient17 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv5 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key7 = (java.lang.String)item2$iv5.getKey();
					final java.lang.String value7 = (java.lang.String)item2$iv5.getValue();
					$this$HttpClient17.I1(key7, value7);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				// Skipped entirely for null, so j2 and u2 are never called in that case.
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient17.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient17.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient17.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Unguarded branch; extraHeaders must be non-null.
		case 17:
			final d1.w_2 $this$HttpClient18 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv5 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key7 = (java.lang.String)item2$iv5.getKey();
					final java.lang.String value7 = (java.lang.String)item2$iv5.getValue();
					$this$HttpClient18.I1(key7, value7);
				}

				// Raw entry set, so the cast to Set of Map.Entry is unchecked and element types
				// are verified only by the String casts inside.
				for (java.util.Map.Entry item2$iv : (java.util.Set<java.util.Map.Entry>)this.extraHeaders.entrySet()) {
					if ($this$HttpClient18.j2((java.lang.String)item2$iv.getKey()) != null) {
						$this$HttpClient18.u2((java.lang.String)item2$iv.getKey());
					}

					$this$HttpClient18.I1((java.lang.String)item2$iv.getKey(), (java.lang.String)item2$iv.getValue());
				}

				return ro.b0_2.a;
			}
		// Null-tolerant branch.
		case 18:
			final d1.w_2 $this$HttpClient19 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv5 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key7 = (java.lang.String)item2$iv5.getKey();
					final java.lang.String value7 = (java.lang.String)item2$iv5.getValue();
					$this$HttpClient19.I1(key7, value7);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				// When defaultHeaders yields nothing and this map is non-empty, j2 is still called
				// for each key before I1.
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient19.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient19.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient19.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Null-tolerant, breaking the even/odd alternation of cases 0 through 18.
		case 19:
			final d1.w_2 $this$HttpClient20 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv5 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key7 = (java.lang.String)item2$iv5.getKey();
					final java.lang.String value7 = (java.lang.String)item2$iv5.getValue();
					$this$HttpClient20.I1(key7, value7);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				// Guarded for null here, even though the next case is not.
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient20.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient20.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient20.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Unguarded branch; extraHeaders must be non-null.
		case 20:
			final d1.w_2 $this$HttpClient21 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv7 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key8 = (java.lang.String)item2$iv7.getKey();
					final java.lang.String value8 = (java.lang.String)item2$iv7.getValue();
					$this$HttpClient21.I1(key8, value8);
				}

				// Throws NullPointerException for a null map after all defaults are applied.
				for (java.util.Map.Entry item2$iv : (java.util.Set<java.util.Map.Entry>)this.extraHeaders.entrySet()) {
					if ($this$HttpClient21.j2((java.lang.String)item2$iv.getKey()) != null) {
						$this$HttpClient21.u2((java.lang.String)item2$iv.getKey());
					}

					$this$HttpClient21.I1((java.lang.String)item2$iv.getKey(), (java.lang.String)item2$iv.getValue());
				}

				return ro.b0_2.a;
			}
		// Null-tolerant branch.
		case 21:
			final d1.w_2 $this$HttpClient22 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv7 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key8 = (java.lang.String)item2$iv7.getKey();
					final java.lang.String value8 = (java.lang.String)item2$iv7.getValue();
					$this$HttpClient22.I1(key8, value8);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient22.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient22.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient22.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Unguarded branch; extraHeaders must be non-null.
		case 22:
			final d1.w_2 $this$HttpClient23 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv7 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key8 = (java.lang.String)item2$iv7.getKey();
					final java.lang.String value8 = (java.lang.String)item2$iv7.getValue();
					$this$HttpClient23.I1(key8, value8);
				}

				// Behaves identically to case 1's second loop.
				for (java.util.Map.Entry item2$iv : (java.util.Set<java.util.Map.Entry>)this.extraHeaders.entrySet()) {
					if ($this$HttpClient23.j2((java.lang.String)item2$iv.getKey()) != null) {
						$this$HttpClient23.u2((java.lang.String)item2$iv.getKey());
					}

					$this$HttpClient23.I1((java.lang.String)item2$iv.getKey(), (java.lang.String)item2$iv.getValue());
				}

				return ro.b0_2.a;
			}
		// Null-tolerant branch.
		case 23:
			final d1.w_2 $this$HttpClient24 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv7 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key8 = (java.lang.String)item2$iv7.getKey();
					final java.lang.String value8 = (java.lang.String)item2$iv7.getValue();
					$this$HttpClient24.I1(key8, value8);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient24.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient24.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient24.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Unguarded branch; extraHeaders must be non-null.
		case 24:
			final d1.w_2 $this$HttpClient25 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv8 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key9 = (java.lang.String)item2$iv8.getKey();
					final java.lang.String value9 = (java.lang.String)item2$iv8.getValue();
					$this$HttpClient25.I1(key9, value9);
				}

				// Same unguarded second pass, with the loop variable named as in the guarded
				// branches.
				for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)this.extraHeaders.entrySet()) {
					if ($this$HttpClient25.j2((java.lang.String)item2$iv2.getKey()) != null) {
						$this$HttpClient25.u2((java.lang.String)item2$iv2.getKey());
					}

					$this$HttpClient25.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
				}

				return ro.b0_2.a;
			}
		// Null-tolerant; cases 25, 26 and 27 all accept null.
		case 25:
			final d1.w_2 $this$HttpClient26 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv8 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key9 = (java.lang.String)item2$iv8.getKey();
					final java.lang.String value9 = (java.lang.String)item2$iv8.getValue();
					$this$HttpClient26.I1(key9, value9);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient26.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient26.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient26.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Null-tolerant branch.
		case 26:
			final d1.w_2 $this$HttpClient27 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv8 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key9 = (java.lang.String)item2$iv8.getKey();
					final java.lang.String value9 = (java.lang.String)item2$iv8.getValue();
					$this$HttpClient27.I1(key9, value9);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient27.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient27.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient27.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Null-tolerant branch.
		case 27:
			final d1.w_2 $this$HttpClient28 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv8 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key9 = (java.lang.String)item2$iv8.getKey();
					final java.lang.String value9 = (java.lang.String)item2$iv8.getValue();
					$this$HttpClient28.I1(key9, value9);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient28.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient28.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient28.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				return ro.b0_2.a;
			}
		// Last explicit case, and unguarded; extraHeaders must be non-null.
		case 28:
			final d1.w_2 $this$HttpClient29 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv8 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key9 = (java.lang.String)item2$iv8.getKey();
					final java.lang.String value9 = (java.lang.String)item2$iv8.getValue();
					$this$HttpClient29.I1(key9, value9);
				}

				// A null map throws here, so index 28 needs a map while every index from 29 upward
				// does not.
				for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)this.extraHeaders.entrySet()) {
					if ($this$HttpClient29.j2((java.lang.String)item2$iv2.getKey()) != null) {
						$this$HttpClient29.u2((java.lang.String)item2$iv2.getKey());
					}

					$this$HttpClient29.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
				}

				return ro.b0_2.a;
			}
		// Reached by caseIndex 29 and above and by every negative value. It tolerates null, so an
		// out-of-range index never fails on a null extraHeaders.
		default:
			final d1.w_2 $this$HttpClient30 = (vn.r_2)p1;
			{
				final java.util.Iterator iterator = pn0.ServiceLocator.iterator(this.defaultHeaders);
				while (iterator.hasNext()) {
					final java.util.Map.Entry item2$iv8 = (java.util.Map.Entry)iterator.next();
					final java.lang.String key9 = (java.lang.String)item2$iv8.getKey();
					final java.lang.String value9 = (java.lang.String)item2$iv8.getValue();
					$this$HttpClient30.I1(key9, value9);
				}

				final java.util.Map addHeaders = this.extraHeaders;
				// Same null skip as case 0.
				if (addHeaders != null) {
					for (java.util.Map.Entry item2$iv2 : (java.util.Set<java.util.Map.Entry>)addHeaders.entrySet()) {
						if ($this$HttpClient30.j2((java.lang.String)item2$iv2.getKey()) != null) {
							$this$HttpClient30.u2((java.lang.String)item2$iv2.getKey());
						}

						$this$HttpClient30.I1((java.lang.String)item2$iv2.getKey(), (java.lang.String)item2$iv2.getValue());
					}

				}

				// Every branch returns this same value, so a caller cannot tell from the result
				// which branch ran.
				return ro.b0_2.a;
			}
		}
	}

	/**
	 * Stores the three references as given, with no copy or validation. caseIndex may be any int,
	 * and later changes made through the caller's extraHeaders reference are seen by invoke.
	 */
	public HeaderApplier(app.brirenia.ApiConfig defaultHeaders, java.util.Map extraHeaders, int caseIndex)
	{
		super();
		this.caseIndex = caseIndex;
		this.defaultHeaders = defaultHeaders;
		this.extraHeaders = extraHeaders;
	}
}
