package app.common;

/**
 * 计算标记与地图中心点的距离
 */
public class GeoDistance {

	/**
	 * 用双精度算法计算两点之间的距离,经度1，纬度1，经度2，纬度2 （十进制度数）
	 * @param longitude1 经度1
	 * @param latitude1   纬度1
	 * @param longitude2 经度2
	 * @param latitude2  纬度2
	 * @return 两坐标之间的距离（千米乘以 10000 后取整）
	 */
	private static double Distance(double longitude1, double latitude1, double longitude2, double latitude2){
		// 纬度
		double lat1 = toRadians(latitude1);
		// Haversine on a sphere with an equatorial radius of 6378.137 km.
		double lat2 = toRadians(latitude2);
		// 经度
		double lng1 = toRadians(longitude1);
		double lng2 = toRadians(longitude2);

		// 纬度之差
		double a = lat1 - lat2;
		// 经度之差
		double b = lng1 - lng2;
		// 计算两点距离的公式
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(lat1) * Math.cos(lat2)
				* Math.pow(Math.sin(b / 2), 2)));
		// 弧长乘地球半径（千米）
		s = s * 6378.137;
		// Returns km × 10000, rounded, as a whole number in a double. For example 1.23456 km gives
		// 12346.
		return Math.round(s * 10000);
	}

	/**
	 * 将角度换算为弧度
	 */
	public static double toRadians(double degree) {
		return degree * Math.PI/180;
	}


	/**
	 * 返回距离（公里）
	 * @param longitude1 经度1
	 * @param latitude1   纬度1
	 * @param longitude2 经度2
	 * @param latitude2  纬度2
	 * @return 两坐标之间的距离（千米，保留一位小数）
	 */
	public static double distanceKm(double longitude1, double latitude1, double longitude2, double latitude2){
		double distance = Distance(longitude1,latitude1,longitude2,latitude2);
		// Divides by 10000, multiplies by 1000 and divides by 100, which is km × 10, then rounds.
		// For example 12346 gives 12.346, rounded to 12, returned as 1.2.
		distance = Math.round(distance / 10000  * 1000 / 100);
		return distance / 10;
	}

}
