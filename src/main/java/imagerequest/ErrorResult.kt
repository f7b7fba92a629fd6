package imagerequest

typealias ErrorResult = coil.request.ErrorResult
