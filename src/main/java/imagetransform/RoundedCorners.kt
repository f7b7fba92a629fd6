package imagetransform

typealias RoundedCorners = coil.transform.RoundedCornersTransformation
