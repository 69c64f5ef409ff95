// Library classes under the names this code uses for them (README: library classes under other names).
package i20

typealias a_2 = retrofit2.http.Body
typealias f_2 = retrofit2.http.GET
typealias h_2 = retrofit2.http.HTTP
typealias i_2 = retrofit2.http.Header
typealias o_2 = retrofit2.http.POST
typealias p_2 = retrofit2.http.PUT
typealias t_2 = retrofit2.http.Query
typealias GET = retrofit2.http.GET
typealias POST = retrofit2.http.POST
typealias PUT = retrofit2.http.PUT
typealias Path = retrofit2.http.Path
typealias Query = retrofit2.http.Query
typealias Body = retrofit2.http.Body
