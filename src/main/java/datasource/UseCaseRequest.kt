package datasource

/**
 * The request data that UseCaseController.load takes, under the name its callers use.
 */
typealias UseCaseRequest<Request, Response> = UseCaseRequestData<Request, Response>
