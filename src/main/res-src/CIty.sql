-- 个人地址选择用的 assets/CIty.db（sqlite3 CIty.db < CIty.sql）
-- city.code = 所属省的 PROVINCE.code
CREATE TABLE PROVINCE (name TEXT, code TEXT);
CREATE TABLE city (name TEXT, code TEXT);

INSERT INTO PROVINCE VALUES ('北京', '11');
INSERT INTO PROVINCE VALUES ('天津', '12');
INSERT INTO PROVINCE VALUES ('河北', '13');
INSERT INTO PROVINCE VALUES ('上海', '31');
INSERT INTO PROVINCE VALUES ('广东', '44');

INSERT INTO city VALUES ('北京', '11');
INSERT INTO city VALUES ('天津', '12');
INSERT INTO city VALUES ('石家庄', '13');
INSERT INTO city VALUES ('保定', '13');
INSERT INTO city VALUES ('上海', '31');
INSERT INTO city VALUES ('广州', '44');
INSERT INTO city VALUES ('深圳', '44');
INSERT INTO city VALUES ('珠海', '44');
