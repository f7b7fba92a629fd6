package option

typealias NoviceAwardDayTaskOption = award.NoviceAwardDayTaskOption
