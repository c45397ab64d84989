package app.safety

/** One row of the safety card: what was checked, the state text and whether it passed. */
data class SafeOptBean(
    @JvmField val content: String,
    @JvmField val stateContent: String,
    @JvmField val state: Boolean
)
