package app.reflect

class ClassKey(type: Class<*>, descriptor: sq.c_2?) {
	val type: Class<*>
	val descriptor: sq.c_2?

	/**
	 * Path of the class file, relative to the classpath.
	 */
	val classFilePath: String
		get() = type.name.replace('.', '/') + ".class"

	/**
	 * @return true if the other object is a ClassKey for the same class.
	 */
	override fun equals(obj: Any?): Boolean {
		// Equality and hashing use only the class, so keys that differ only in descriptor collide
		// in maps and sets.
		return obj is ClassKey && type == obj.type
	}

	override fun hashCode(): Int {
		return type.hashCode()
	}

	override fun toString(): String {
		return "${ClassKey::class.java.name}: $type"
	}

	init {
		this.descriptor = descriptor
		this.type = type
	}
}
