package imagetransform

/** Coil's rounded-corner transformation under the name ChargeBeepAdapter uses. */
typealias RoundedCorners = coil.transform.RoundedCornersTransformation
