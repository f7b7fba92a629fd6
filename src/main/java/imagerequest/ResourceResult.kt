package imagerequest

typealias ResourceResult = coil.request.SuccessResult
