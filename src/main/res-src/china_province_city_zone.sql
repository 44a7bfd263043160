-- 地区数据库 res/raw/china_province_city_zone（sqlite3 china_province_city_zone < china_province_city_zone.sql）
-- T_city.ProID = T_province.ProSort，T_Zone.CityID = T_city.CitySort；ZoneID 用行政区划代码。
-- 开通标志 IcrOpenFlag(工商注册) PaOpenFlag(代理记账) AddrOpenFlag(注册地址)：'1' 开通，'0' 未开通。
-- *SelectedFlag：'1' 为当前选中的地区（默认 北京市 东城区）。
PRAGMA user_version = 1;
CREATE TABLE T_province (ProSort INTEGER PRIMARY KEY, ProName TEXT, IcrOpenFlag TEXT, PaOpenFlag TEXT, AddrOpenFlag TEXT, ProSelectedFlag TEXT);
CREATE TABLE T_city (CitySort INTEGER PRIMARY KEY, CityName TEXT, ProID INTEGER, IcrOpenFlag TEXT, PaOpenFlag TEXT, AddrOpenFlag TEXT, CitySelectedFlag TEXT);
CREATE TABLE T_Zone (ZoneID INTEGER PRIMARY KEY, ZoneName TEXT, CityID INTEGER, IcrOpenFlag TEXT, PaOpenFlag TEXT, AddrOpenFlag TEXT, ZoneSelectedFlag TEXT);

INSERT INTO T_province VALUES (1, '北京市', '1', '1', '1', '1');
INSERT INTO T_province VALUES (2, '天津市', '0', '0', '0', '0');
INSERT INTO T_province VALUES (3, '上海市', '0', '0', '0', '0');
INSERT INTO T_province VALUES (4, '广东省', '0', '0', '0', '0');

INSERT INTO T_city VALUES (1, '北京市', 1, '1', '1', '1', '1');
INSERT INTO T_city VALUES (2, '天津市', 2, '0', '0', '0', '0');
INSERT INTO T_city VALUES (3, '上海市', 3, '0', '0', '0', '0');
INSERT INTO T_city VALUES (4, '广州市', 4, '0', '0', '0', '0');
INSERT INTO T_city VALUES (5, '深圳市', 4, '0', '0', '0', '0');

INSERT INTO T_Zone VALUES (110101, '东城区', 1, '1', '1', '1', '1');
INSERT INTO T_Zone VALUES (110102, '西城区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (110105, '朝阳区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (110106, '丰台区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (110107, '石景山区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (110108, '海淀区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (110109, '门头沟区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (110111, '房山区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (110112, '通州区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (110113, '顺义区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (110114, '昌平区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (110115, '大兴区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (110116, '怀柔区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (110117, '平谷区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (110118, '密云区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (110119, '延庆区', 1, '1', '1', '1', '0');
INSERT INTO T_Zone VALUES (120101, '和平区', 2, '0', '0', '0', '0');
INSERT INTO T_Zone VALUES (120103, '河西区', 2, '0', '0', '0', '0');
INSERT INTO T_Zone VALUES (120104, '南开区', 2, '0', '0', '0', '0');
INSERT INTO T_Zone VALUES (310101, '黄浦区', 3, '0', '0', '0', '0');
INSERT INTO T_Zone VALUES (310104, '徐汇区', 3, '0', '0', '0', '0');
INSERT INTO T_Zone VALUES (310115, '浦东新区', 3, '0', '0', '0', '0');
INSERT INTO T_Zone VALUES (440104, '越秀区', 4, '0', '0', '0', '0');
INSERT INTO T_Zone VALUES (440106, '天河区', 4, '0', '0', '0', '0');
INSERT INTO T_Zone VALUES (440304, '福田区', 5, '0', '0', '0', '0');
INSERT INTO T_Zone VALUES (440305, '南山区', 5, '0', '0', '0', '0');
