package transform

typealias CircleCropTransform = coil.transform.CircleCropTransformation
